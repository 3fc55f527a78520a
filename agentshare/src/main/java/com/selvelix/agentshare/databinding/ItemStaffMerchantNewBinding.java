/*
 * Holds typed references to the nine child views of the item_staff_merchant_new layout, whose root
 * is a LinearLayout; they include shop name, creation time, device info, device state and ratio
 * texts. Both inflate overloads inflate the layout and pass the root to bind, and bind is also the
 * entry point for a root inflated elsewhere. bind finds each child by id in a fixed order and
 * builds the binding only when all nine are present, so every public field is non-null. Otherwise
 * it throws with the name of the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.DeviceNetworkStateView;

public final class ItemStaffMerchantNewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffMerchantItemCreateTime;

  @NonNull
  public final TextView staffMerchantItemDeviceInfo;

  @NonNull
  public final TextView staffMerchantItemNoDevice;

  @NonNull
  public final TextView staffMerchantItemNoRatio;

  @NonNull
  public final TextView staffMerchantItemPriceExplain;

  @NonNull
  public final TextView staffMerchantItemRatio;

  @NonNull
  public final TextView staffMerchantItemShopName;

  @NonNull
  public final DeviceNetworkStateView staffMerchantItemState;

  @NonNull
  public final RelativeLayout staffMerchantItemStateRl;

  /**
   * Only bind calls this, after checking each view, so no argument can be null here.
   */
  private ItemStaffMerchantNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffMerchantItemCreateTime,
      @NonNull TextView staffMerchantItemDeviceInfo, @NonNull TextView staffMerchantItemNoDevice,
      @NonNull TextView staffMerchantItemNoRatio, @NonNull TextView staffMerchantItemPriceExplain,
      @NonNull TextView staffMerchantItemRatio, @NonNull TextView staffMerchantItemShopName,
      @NonNull DeviceNetworkStateView staffMerchantItemState,
      @NonNull RelativeLayout staffMerchantItemStateRl) {
    this.rootView = rootView;
    this.staffMerchantItemCreateTime = staffMerchantItemCreateTime;
    this.staffMerchantItemDeviceInfo = staffMerchantItemDeviceInfo;
    this.staffMerchantItemNoDevice = staffMerchantItemNoDevice;
    this.staffMerchantItemNoRatio = staffMerchantItemNoRatio;
    this.staffMerchantItemPriceExplain = staffMerchantItemPriceExplain;
    this.staffMerchantItemRatio = staffMerchantItemRatio;
    this.staffMerchantItemShopName = staffMerchantItemShopName;
    this.staffMerchantItemState = staffMerchantItemState;
    this.staffMerchantItemStateRl = staffMerchantItemStateRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffMerchantNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffMerchantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because with true LayoutInflater would return the parent,
    // not the item root that bind expects.
    View root = inflater.inflate(R.layout.item_staff_merchant_new, parent, false);
    // The caller must supply a parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffMerchantNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the exception code after the block.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
      id = com.rsr.xiudian.R.id.staff_merchant_item_create_time;
      TextView staffMerchantItemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemCreateTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_device_info;
      TextView staffMerchantItemDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemDeviceInfo == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_no_device;
      TextView staffMerchantItemNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemNoDevice == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_no_ratio;
      TextView staffMerchantItemNoRatio = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemNoRatio == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_price_explain;
      TextView staffMerchantItemPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemPriceExplain == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_ratio;
      TextView staffMerchantItemRatio = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemRatio == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_shop_name;
      TextView staffMerchantItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemShopName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_item_state;
      DeviceNetworkStateView staffMerchantItemState = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemState == null) {
        break missingId;
      }

      // Last required lookup; once the state container is found the binding is complete.
      id = R.id.staff_merchant_item_state_rl;
      RelativeLayout staffMerchantItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemStateRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, since only the children
      // were checked above.
      return new ItemStaffMerchantNewBinding((LinearLayout) rootView, staffMerchantItemCreateTime,
          staffMerchantItemDeviceInfo, staffMerchantItemNoDevice, staffMerchantItemNoRatio,
          staffMerchantItemPriceExplain, staffMerchantItemRatio, staffMerchantItemShopName,
          staffMerchantItemState, staffMerchantItemStateRl);
    }
    // id still holds the constant of the failed lookup; getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout without one of these views never yields a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
