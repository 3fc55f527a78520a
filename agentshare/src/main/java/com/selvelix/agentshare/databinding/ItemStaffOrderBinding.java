/*
 * Holds typed references to the sixteen child views of the item_staff_order layout under a
 * LinearLayout root. They include order number, shop name, state, lease, free and return times,
 * pay and profit values, a copy image, a plain View, an operation LinearLayout, and adjustment,
 * end, refund and return buttons. The inflate overloads inflate the layout and forward the root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up each child by id in a
 * fixed order and passes them all to the private constructor only if none is missing, so every
 * public field is non-null. A missing view makes bind throw instead.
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

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class ItemStaffOrderBinding implements ViewBinding {
  /**
   * Private root, given out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton staffOrderItemAdjustmentBt;

  @NonNull
  public final ImageView staffOrderItemCopy;

  @NonNull
  public final MaterialButton staffOrderItemEndBt;

  @NonNull
  public final TextView staffOrderItemFreeTime;

  @NonNull
  public final TextView staffOrderItemLeaseTime;

  /**
   * Bound as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View staffOrderItemLine;

  /**
   * Typed LinearLayout; a different container class under this id would fail with a
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout staffOrderItemOperationLl;

  @NonNull
  public final TextView staffOrderItemOrderNo;

  @NonNull
  public final TextView staffOrderItemPayValue;

  @NonNull
  public final TextView staffOrderItemProfitChanged;

  @NonNull
  public final TextView staffOrderItemProfitValue;

  @NonNull
  public final MaterialButton staffOrderItemRefundBt;

  @NonNull
  public final MaterialButton staffOrderItemReturnBt;

  @NonNull
  public final TextView staffOrderItemReturnTime;

  @NonNull
  public final TextView staffOrderItemShopName;

  @NonNull
  public final TextView staffOrderItemState;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the fields are final, so the
   * references never change.
   */
  private ItemStaffOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton staffOrderItemAdjustmentBt, @NonNull ImageView staffOrderItemCopy,
      @NonNull MaterialButton staffOrderItemEndBt, @NonNull TextView staffOrderItemFreeTime,
      @NonNull TextView staffOrderItemLeaseTime, @NonNull View staffOrderItemLine,
      @NonNull LinearLayout staffOrderItemOperationLl, @NonNull TextView staffOrderItemOrderNo,
      @NonNull TextView staffOrderItemPayValue, @NonNull TextView staffOrderItemProfitChanged,
      @NonNull TextView staffOrderItemProfitValue, @NonNull MaterialButton staffOrderItemRefundBt,
      @NonNull MaterialButton staffOrderItemReturnBt, @NonNull TextView staffOrderItemReturnTime,
      @NonNull TextView staffOrderItemShopName, @NonNull TextView staffOrderItemState) {
    this.rootView = rootView;
    this.staffOrderItemAdjustmentBt = staffOrderItemAdjustmentBt;
    this.staffOrderItemCopy = staffOrderItemCopy;
    this.staffOrderItemEndBt = staffOrderItemEndBt;
    this.staffOrderItemFreeTime = staffOrderItemFreeTime;
    this.staffOrderItemLeaseTime = staffOrderItemLeaseTime;
    this.staffOrderItemLine = staffOrderItemLine;
    this.staffOrderItemOperationLl = staffOrderItemOperationLl;
    this.staffOrderItemOrderNo = staffOrderItemOrderNo;
    this.staffOrderItemPayValue = staffOrderItemPayValue;
    this.staffOrderItemProfitChanged = staffOrderItemProfitChanged;
    this.staffOrderItemProfitValue = staffOrderItemProfitValue;
    this.staffOrderItemRefundBt = staffOrderItemRefundBt;
    this.staffOrderItemReturnBt = staffOrderItemReturnBt;
    this.staffOrderItemReturnTime = staffOrderItemReturnTime;
    this.staffOrderItemShopName = staffOrderItemShopName;
    this.staffOrderItemState = staffOrderItemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only to build layout params; attaching inside inflate would
    // make it return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.item_staff_order, parent, false);
    // parent must be non-null when attachToParent is true; the item is appended after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block; the return inside runs only if all
    // sixteen views exist.
    missingId: {
      // The order of lookups sets which id the error names when several are absent: the first
      // missing one in this sequence.
      id = R.id.staff_order_item_adjustment_bt;
      // Buttons are looked up as MaterialButton; a view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      MaterialButton staffOrderItemAdjustmentBt = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemAdjustmentBt == null) {
        break missingId;
      }

      id = R.id.staff_order_item_copy;
      ImageView staffOrderItemCopy = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemCopy == null) {
        break missingId;
      }

      id = R.id.staff_order_item_end_bt;
      MaterialButton staffOrderItemEndBt = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemEndBt == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_free_time;
      TextView staffOrderItemFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemFreeTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_lease_time;
      TextView staffOrderItemLeaseTime = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemLeaseTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_line;
      View staffOrderItemLine = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemLine == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_operation_ll;
      LinearLayout staffOrderItemOperationLl = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemOperationLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_order_no;
      TextView staffOrderItemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemOrderNo == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_pay_value;
      TextView staffOrderItemPayValue = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemPayValue == null) {
        break missingId;
      }

      id = R.id.staff_order_item_profit_changed;
      TextView staffOrderItemProfitChanged = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemProfitChanged == null) {
        break missingId;
      }

      id = R.id.staff_order_item_profit_value;
      TextView staffOrderItemProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemProfitValue == null) {
        break missingId;
      }

      id = R.id.staff_order_item_refund_bt;
      MaterialButton staffOrderItemRefundBt = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemRefundBt == null) {
        break missingId;
      }

      id = R.id.staff_order_item_return_bt;
      MaterialButton staffOrderItemReturnBt = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemReturnBt == null) {
        break missingId;
      }

      id = R.id.staff_order_item_return_time;
      TextView staffOrderItemReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemReturnTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_shop_name;
      TextView staffOrderItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemShopName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_order_item_state;
      TextView staffOrderItemState = ViewBindings.findChildViewById(rootView, id);
      if (staffOrderItemState == null) {
        break missingId;
      }

      // The root cast is the only check on the root itself; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemStaffOrderBinding((LinearLayout) rootView, staffOrderItemAdjustmentBt,
          staffOrderItemCopy, staffOrderItemEndBt, staffOrderItemFreeTime,
          staffOrderItemLeaseTime, staffOrderItemLine, staffOrderItemOperationLl,
          staffOrderItemOrderNo, staffOrderItemPayValue, staffOrderItemProfitChanged,
          staffOrderItemProfitValue, staffOrderItemRefundBt, staffOrderItemReturnBt,
          staffOrderItemReturnTime, staffOrderItemShopName, staffOrderItemState);
    }
    // Reached only through a break, with id left at the failed lookup; the message then carries
    // the package:type/name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a binding with a null field from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
