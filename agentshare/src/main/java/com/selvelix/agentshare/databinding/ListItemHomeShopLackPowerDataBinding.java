/*
 * Keeps typed references to the four text views of the list_item_home_shop_lack_power_data layout
 * and to its ConstraintLayout root. Both inflate methods end in bind, and a caller that already
 * has an inflated view can call bind directly. bind looks up each child by ID and builds the
 * object only when all four are found. The fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemHomeShopLackPowerDataBinding implements ViewBinding {
  /**
   * Root of the item's view tree; getRoot returns it so a caller can place or attach the whole
   * item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBatteryDetail;

  @NonNull
  public final TextView tvLackPowerContent;

  @NonNull
  public final TextView tvLackPowerMerchant;

  @NonNull
  public final TextView tvLackPowerSort;

  private ListItemHomeShopLackPowerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBatteryDetail, @NonNull TextView tvLackPowerContent,
      @NonNull TextView tvLackPowerMerchant, @NonNull TextView tvLackPowerSort) {
    this.rootView = rootView;
    this.tvBatteryDetail = tvBatteryDetail;
    this.tvLackPowerContent = tvLackPowerContent;
    this.tvLackPowerMerchant = tvLackPowerMerchant;
    this.tvLackPowerSort = tvLackPowerSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShopLackPowerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopLackPowerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.list_item_home_shop_lack_power_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopLackPowerDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the missing
    // view's ID. For example, if tvLackPowerContent is absent, its check breaks out and the
    // exception names that resource.
    missingId: {
      id = com.rsr.xiudian.R.id.tvBatteryDetail;
      TextView tvBatteryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDetail == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvLackPowerContent;
      TextView tvLackPowerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLackPowerContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvLackPowerMerchant;
      TextView tvLackPowerMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvLackPowerMerchant == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvLackPowerSort;
      TextView tvLackPowerSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLackPowerSort == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even when all four children exist.
      return new ListItemHomeShopLackPowerDataBinding((ConstraintLayout) rootView,
          tvBatteryDetail, tvLackPowerContent, tvLackPowerMerchant, tvLackPowerSort);
    }
    // This point is reached only through a break. The resource name turns the numeric ID into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
