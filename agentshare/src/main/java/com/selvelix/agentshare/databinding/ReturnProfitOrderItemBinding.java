/*
 * Binds return_profit_order_item to typed final fields: a LinearLayout row with nine TextViews,
 * the returnProfitListItemCopy ImageView and a MaterialButton. inflate builds the row and passes
 * its root to bind, which resolves every child in field order. At the first failed lookup it
 * throws a NullPointerException naming that id. Each returned holder has every field non-null and
 * stays tied to one row's views, so a caller can keep one holder per inflated row and set content
 * through the fields.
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

public final class ReturnProfitOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order here matches both the constructor parameters and the lookup order in bind, which
   * decides which missing id is reported first.
   */
  @NonNull
  public final TextView returnProfitListItemAdjustProfitValue;

  @NonNull
  public final TextView returnProfitListItemBelong;

  @NonNull
  public final ImageView returnProfitListItemCopy;

  @NonNull
  public final TextView returnProfitListItemId;

  @NonNull
  public final TextView returnProfitListItemProfitValue;

  @NonNull
  public final TextView returnProfitListItemRentMerchant;

  @NonNull
  public final TextView returnProfitListItemRentTime;

  /**
   * Declared as MaterialButton, so the layout element for return_profit_list_item_return_bt must
   * be a MaterialButton or a subclass. Any other class makes the assignment in bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton returnProfitListItemReturnBt;

  @NonNull
  public final TextView returnProfitListItemReturnMerchant;

  @NonNull
  public final TextView returnProfitListItemReturnTime;

  @NonNull
  public final TextView returnProfitListItemStatus;

  private ReturnProfitOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnProfitListItemAdjustProfitValue,
      @NonNull TextView returnProfitListItemBelong, @NonNull ImageView returnProfitListItemCopy,
      @NonNull TextView returnProfitListItemId, @NonNull TextView returnProfitListItemProfitValue,
      @NonNull TextView returnProfitListItemRentMerchant,
      @NonNull TextView returnProfitListItemRentTime,
      @NonNull MaterialButton returnProfitListItemReturnBt,
      @NonNull TextView returnProfitListItemReturnMerchant,
      @NonNull TextView returnProfitListItemReturnTime,
      @NonNull TextView returnProfitListItemStatus) {
    this.rootView = rootView;
    this.returnProfitListItemAdjustProfitValue = returnProfitListItemAdjustProfitValue;
    this.returnProfitListItemBelong = returnProfitListItemBelong;
    this.returnProfitListItemCopy = returnProfitListItemCopy;
    this.returnProfitListItemId = returnProfitListItemId;
    this.returnProfitListItemProfitValue = returnProfitListItemProfitValue;
    this.returnProfitListItemRentMerchant = returnProfitListItemRentMerchant;
    this.returnProfitListItemRentTime = returnProfitListItemRentTime;
    this.returnProfitListItemReturnBt = returnProfitListItemReturnBt;
    this.returnProfitListItemReturnMerchant = returnProfitListItemReturnMerchant;
    this.returnProfitListItemReturnTime = returnProfitListItemReturnTime;
    this.returnProfitListItemStatus = returnProfitListItemStatus;
  }

  /**
   * Returns the exact LinearLayout the holder was bound to; every field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnProfitOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root's layout_width and layout_height cannot be resolved against
    // a container. Pass the parent through the three-argument form when those attributes must take
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnProfitOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the row root. With attachToParent true,
    // the row is added to parent here, which throws if parent is null.
    View root = inflater.inflate(R.layout.return_profit_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnProfitOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup here checks and throws on its own, repeating the id constant in the message. A
    // changed id must be changed in both places, or the message names the wrong view.
    TextView returnProfitListItemAdjustProfitValue = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_adjust_profit_value);
    if (returnProfitListItemAdjustProfitValue == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_adjust_profit_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemBelong = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_belong);
    if (returnProfitListItemBelong == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_belong);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This lookup and the one for the return button use ids from the module's own R, while the
    // rest use com.rsr.xiudian.R. Each constant must equal the id the inflated layout actually
    // gives that view.
    ImageView returnProfitListItemCopy = ViewBindings.findChildViewById(rootView, R.id.return_profit_list_item_copy);
    if (returnProfitListItemCopy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.return_profit_list_item_copy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemId = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_id);
    if (returnProfitListItemId == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemProfitValue = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_profit_value);
    if (returnProfitListItemProfitValue == null) {
      // The message is built only on failure, so getResourceName adds no cost when the view is
      // present.
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_profit_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemRentMerchant = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_rent_merchant);
    if (returnProfitListItemRentMerchant == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_rent_merchant);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemRentTime = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_rent_time);
    if (returnProfitListItemRentTime == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_rent_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialButton returnProfitListItemReturnBt = ViewBindings.findChildViewById(rootView, R.id.return_profit_list_item_return_bt);
    if (returnProfitListItemReturnBt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.return_profit_list_item_return_bt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemReturnMerchant = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_return_merchant);
    if (returnProfitListItemReturnMerchant == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_return_merchant);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemReturnTime = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_return_time);
    if (returnProfitListItemReturnTime == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_return_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView returnProfitListItemStatus = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.return_profit_list_item_status);
    if (returnProfitListItemStatus == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.return_profit_list_item_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
    // the layout's top element is not a LinearLayout.
    return new ReturnProfitOrderItemBinding((LinearLayout) rootView,
        returnProfitListItemAdjustProfitValue, returnProfitListItemBelong,
        returnProfitListItemCopy, returnProfitListItemId, returnProfitListItemProfitValue,
        returnProfitListItemRentMerchant, returnProfitListItemRentTime, returnProfitListItemReturnBt,
        returnProfitListItemReturnMerchant, returnProfitListItemReturnTime,
        returnProfitListItemStatus);
  }
}
