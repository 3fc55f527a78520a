/*
 * Binds the item_hand_set_agent layout, a LinearLayout root with four TextViews and one ImageView,
 * into final fields for one agent row. Callers use inflate to create and bind a fresh tree, or
 * bind on an existing one. bind either returns a complete binding or throws, never a partly filled
 * one.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemHandSetAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHandSetAdjust;

  /**
   * The only ImageView among the five views; its ID must name an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemHandSetDelete;

  @NonNull
  public final TextView itemHandSetEdit;

  @NonNull
  public final TextView itemHandSetHasStaff;

  @NonNull
  public final TextView itemHandSetName;

  private ItemHandSetAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHandSetAdjust, @NonNull ImageView itemHandSetDelete,
      @NonNull TextView itemHandSetEdit, @NonNull TextView itemHandSetHasStaff,
      @NonNull TextView itemHandSetName) {
    this.rootView = rootView;
    this.itemHandSetAdjust = itemHandSetAdjust;
    this.itemHandSetDelete = itemHandSetDelete;
    this.itemHandSetEdit = itemHandSetEdit;
    this.itemHandSetHasStaff = itemHandSetHasStaff;
    this.itemHandSetName = itemHandSetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandSetAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandSetAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params; attaching stays false so the
    // returned view is the root rather than the parent.
    View root = inflater.inflate(R.layout.item_hand_set_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandSetAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each check breaks to the error path with id set to the ID just tried; for example, if
    // item_hand_set_edit is missing, adjust and delete are found first and the message names the
    // edit ID.
    missingId: {
      id = com.rsr.xiudian.R.id.item_hand_set_adjust;
      TextView itemHandSetAdjust = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSetAdjust == null) {
        break missingId;
      }

      id = R.id.item_hand_set_delete;
      ImageView itemHandSetDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSetDelete == null) {
        break missingId;
      }

      id = R.id.item_hand_set_edit;
      TextView itemHandSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSetEdit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_hand_set_has_staff;
      TextView itemHandSetHasStaff = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSetHasStaff == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_hand_set_name;
      TextView itemHandSetName = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSetName == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; the five views are passed in the constructor's
      // parameter order.
      return new ItemHandSetAgentBinding((LinearLayout) rootView, itemHandSetAdjust,
          itemHandSetDelete, itemHandSetEdit, itemHandSetHasStaff, itemHandSetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first bind of any layout lacking one of these IDs, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
