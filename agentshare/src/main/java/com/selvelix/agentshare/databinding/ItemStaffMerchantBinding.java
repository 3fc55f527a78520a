/*
 * Holds typed references to the views of the item_staff_merchant layout. Its root is a
 * LinearLayout with shop name, creation time, device state, ratio, profit and order fields.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child view by id and passes
 * them all to the private constructor. A binding is built only when all thirteen child views are
 * found, so each public field is non-null and fixed for the binding's life. A missing view makes
 * bind throw instead of returning a partial binding.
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

import com.google.android.flexbox.FlexboxLayout;
import com.garnotor.sonata.widget.LabelView;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.DeviceNetworkStateView;

public final class ItemStaffMerchantBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; it is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffMerchantItemCreateTime;

  @NonNull
  public final TextView staffMerchantItemNoDevice;

  @NonNull
  public final TextView staffMerchantItemNoRatio;

  @NonNull
  public final TextView staffMerchantItemPriceExplain;

  @NonNull
  public final LabelView staffMerchantItemRatio;

  @NonNull
  public final TextView staffMerchantItemShopName;

  @NonNull
  public final DeviceNetworkStateView staffMerchantItemState;

  @NonNull
  public final RelativeLayout staffMerchantItemStateRl;

  @NonNull
  public final FlexboxLayout staffMerchantMerchantFlexbox;

  @NonNull
  public final TextView staffMerchantMerchantProfit;

  @NonNull
  public final TextView staffMerchantMyProfit;

  @NonNull
  public final TextView staffMerchantOrderNum;

  @NonNull
  public final TextView staffMerchantOrderValue;

  /**
   * Private, so bind is the only way to create an instance; it stores the views without checking
   * them and relies on bind having rejected nulls first.
   */
  private ItemStaffMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffMerchantItemCreateTime, @NonNull TextView staffMerchantItemNoDevice,
      @NonNull TextView staffMerchantItemNoRatio, @NonNull TextView staffMerchantItemPriceExplain,
      @NonNull LabelView staffMerchantItemRatio, @NonNull TextView staffMerchantItemShopName,
      @NonNull DeviceNetworkStateView staffMerchantItemState,
      @NonNull RelativeLayout staffMerchantItemStateRl,
      @NonNull FlexboxLayout staffMerchantMerchantFlexbox,
      @NonNull TextView staffMerchantMerchantProfit, @NonNull TextView staffMerchantMyProfit,
      @NonNull TextView staffMerchantOrderNum, @NonNull TextView staffMerchantOrderValue) {
    this.rootView = rootView;
    this.staffMerchantItemCreateTime = staffMerchantItemCreateTime;
    this.staffMerchantItemNoDevice = staffMerchantItemNoDevice;
    this.staffMerchantItemNoRatio = staffMerchantItemNoRatio;
    this.staffMerchantItemPriceExplain = staffMerchantItemPriceExplain;
    this.staffMerchantItemRatio = staffMerchantItemRatio;
    this.staffMerchantItemShopName = staffMerchantItemShopName;
    this.staffMerchantItemState = staffMerchantItemState;
    this.staffMerchantItemStateRl = staffMerchantItemStateRl;
    this.staffMerchantMerchantFlexbox = staffMerchantMerchantFlexbox;
    this.staffMerchantMerchantProfit = staffMerchantMerchantProfit;
    this.staffMerchantMyProfit = staffMerchantMyProfit;
    this.staffMerchantOrderNum = staffMerchantOrderNum;
    this.staffMerchantOrderValue = staffMerchantOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind; every field points at a descendant of it.
    return rootView;
  }

  @NonNull
  public static ItemStaffMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the result is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, because LayoutInflater
    // returns the parent instead of the layout root when asked to attach, and bind needs the
    // layout root; passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.item_staff_merchant, parent, false);
    // Attaching needs a non-null parent; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path below; the return is reached
    // only when all thirteen views were found.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one here, create time before the rest.
      id = com.rsr.xiudian.R.id.staff_merchant_item_create_time;
      TextView staffMerchantItemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemCreateTime == null) {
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
      // The ratio view must be a LabelView; the assignment casts the found view, so a view of
      // another class under this id fails with a ClassCastException rather than the missing-view
      // error.
      LabelView staffMerchantItemRatio = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.staff_merchant_item_state_rl;
      RelativeLayout staffMerchantItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantItemStateRl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_merchant_flexbox;
      FlexboxLayout staffMerchantMerchantFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantMerchantFlexbox == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_merchant_profit;
      TextView staffMerchantMerchantProfit = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantMerchantProfit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_my_profit;
      TextView staffMerchantMyProfit = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantMyProfit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_order_num;
      TextView staffMerchantOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantOrderNum == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_merchant_order_value;
      TextView staffMerchantOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (staffMerchantOrderValue == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws; the child lookups above do not
      // check the root's class.
      return new ItemStaffMerchantBinding((LinearLayout) rootView, staffMerchantItemCreateTime,
          staffMerchantItemNoDevice, staffMerchantItemNoRatio, staffMerchantItemPriceExplain,
          staffMerchantItemRatio, staffMerchantItemShopName, staffMerchantItemState,
          staffMerchantItemStateRl, staffMerchantMerchantFlexbox, staffMerchantMerchantProfit,
          staffMerchantMyProfit, staffMerchantOrderNum, staffMerchantOrderValue);
    }
    // Reached only by a break, so id still holds the constant of the lookup that returned null;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time, not later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
