/*
 * Binds the list_item_offline_too_long_device_fragment layout: a FrameLayout root holding a
 * LinearLayout, seven TextViews and one plain View. The inflate overloads create the tree and
 * delegate to bind. bind searches for each child by ID in a fixed sequence and returns a binding
 * only when all nine are found. If any is missing, it throws with the name of the first absent ID.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

@SuppressWarnings("all")
public final class ListItemOfflineTooLongDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View reference, so the lookup accepts any view type with this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so construction always goes through bind's null checks; each field is assigned once.
   */
  private ListItemOfflineTooLongDeviceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tipsLl, @NonNull TextView tvAddr, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvRed, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tipsLl = tipsLl;
    this.tvAddr = tvAddr;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfflineTooLongDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfflineTooLongDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root, not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_offline_too_long_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfflineTooLongDeviceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends early on the first failed lookup with id still set to that view's ID; tipsLl
    // is tried first and view last, so if several are missing the earliest in this order is
    // reported.
    missingId: {
      id = R.id.tipsLl;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Executed only after all nine views are found; the cast means a non-FrameLayout root passed
      // to bind throws ClassCastException.
      return new ListItemOfflineTooLongDeviceFragmentBinding((FrameLayout) rootView, tipsLl, tvAddr,
          tvDate, tvDetail, tvDistance, tvName, tvRed, tvTitle, view);
    }
    // Converts the failing numeric ID into its package:id/entry resource name, so a missing tvName
    // shows that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
