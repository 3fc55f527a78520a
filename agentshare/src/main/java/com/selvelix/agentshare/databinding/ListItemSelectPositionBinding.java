/*
 * Binds the address and name TextViews and the ivSelected ImageView of list_item_select_position,
 * whose root is a ConstraintLayout. inflate builds the layout and calls bind. bind finds the three
 * views in order and throws on the first one that is absent, so the fields are always set once an
 * instance exists.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemSelectPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListItemSelectPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView ivSelected, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.ivSelected = ivSelected;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root comes back for bind; when attachToParent is true,
    // addView runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids here come from a different package's R class, so every lookup depends on
      // those values matching the ids in this layout.
      id = com.rsr.xiudian.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed.
      return new ListItemSelectPositionBinding((ConstraintLayout) rootView, address, ivSelected,
          name);
    }
    // The message carries the resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
