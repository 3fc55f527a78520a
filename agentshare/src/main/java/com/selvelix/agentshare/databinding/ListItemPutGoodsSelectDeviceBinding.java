/*
 * Gives typed access to the single CheckBox cbSN inside list_item_put_goods_select_device, whose
 * root is a ConstraintLayout. An instance comes from inflate or bind. bind throws if cbSN is not
 * found, so the field is never null once built.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemPutGoodsSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSN;

  /**
   * Private; bind is its only caller.
   */
  private ListItemPutGoodsSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSN) {
    this.rootView = rootView;
    this.cbSN = cbSN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPutGoodsSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPutGoodsSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_put_goods_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPutGoodsSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view at this id is not a CheckBox, the assignment throws ClassCastException.
      id = R.id.cbSN;
      CheckBox cbSN = ViewBindings.findChildViewById(rootView, id);
      if (cbSN == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListItemPutGoodsSelectDeviceBinding((ConstraintLayout) rootView, cbSN);
    }
    // Only one lookup exists, so a failure here always names cbSN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
