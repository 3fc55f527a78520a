/*
 * Gives typed access to the views of the item_merchant_free_account_customer layout, so callers
 * need no lookups of their own. Either inflate overload builds the layout and passes its root to
 * bind. bind can also be called on a root that is already inflated. It finds seven child views by
 * ID in a fixed order and hands them to the private constructor. The root must be a LinearLayout
 * and every listed child must exist, or bind throws; once built, the final fields never change, so
 * one instance stays tied to one view tree.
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

public final class ItemMerchantFreeAccountCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is set once in the constructor and is non-null, because bind throws
   * instead of building a binding with a missing view.
   */
  @NonNull
  public final TextView freeAccountCustomerApplyId;

  @NonNull
  public final TextView freeAccountCustomerApplyTime;

  @NonNull
  public final TextView freeAccountCustomerDelete;

  @NonNull
  public final TextView freeAccountCustomerEdit;

  @NonNull
  public final TextView freeAccountCustomerFreeTime;

  @NonNull
  public final ImageView freeAccountCustomerItemIcon;

  @NonNull
  public final TextView freeAccountCustomerName;

  private ItemMerchantFreeAccountCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeAccountCustomerApplyId, @NonNull TextView freeAccountCustomerApplyTime,
      @NonNull TextView freeAccountCustomerDelete, @NonNull TextView freeAccountCustomerEdit,
      @NonNull TextView freeAccountCustomerFreeTime, @NonNull ImageView freeAccountCustomerItemIcon,
      @NonNull TextView freeAccountCustomerName) {
    this.rootView = rootView;
    this.freeAccountCustomerApplyId = freeAccountCustomerApplyId;
    this.freeAccountCustomerApplyTime = freeAccountCustomerApplyTime;
    this.freeAccountCustomerDelete = freeAccountCustomerDelete;
    this.freeAccountCustomerEdit = freeAccountCustomerEdit;
    this.freeAccountCustomerFreeTime = freeAccountCustomerFreeTime;
    this.freeAccountCustomerItemIcon = freeAccountCustomerItemIcon;
    this.freeAccountCustomerName = freeAccountCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantFreeAccountCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantFreeAccountCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attachToRoot is
    // false and attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_merchant_free_account_customer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantFreeAccountCustomerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.free_account_customer_apply_id;
      // Lookups run in this order and stop at the first miss; if apply_id is found but apply_time
      // is not, the break leaves id set to apply_time and only that name reaches the message.
      TextView freeAccountCustomerApplyId = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerApplyId == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_customer_apply_time;
      TextView freeAccountCustomerApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerApplyTime == null) {
        break missingId;
      }

      // This ID and the edit ID below come from this module's R class, while the other lookups use
      // com.rsr.xiudian.R; the inflated layout must hold views under these exact resource IDs.
      id = R.id.free_account_customer_delete;
      TextView freeAccountCustomerDelete = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerDelete == null) {
        break missingId;
      }

      id = R.id.free_account_customer_edit;
      TextView freeAccountCustomerEdit = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerEdit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_customer_free_time;
      TextView freeAccountCustomerFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerFreeTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_customer_item_icon;
      ImageView freeAccountCustomerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerItemIcon == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_customer_name;
      TextView freeAccountCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on some other view.
      return new ItemMerchantFreeAccountCustomerBinding((LinearLayout) rootView,
          freeAccountCustomerApplyId, freeAccountCustomerApplyTime, freeAccountCustomerDelete,
          freeAccountCustomerEdit, freeAccountCustomerFreeTime, freeAccountCustomerItemIcon,
          freeAccountCustomerName);
    }
    // Reached only through a break, since success returns inside the block; getResourceName turns
    // the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
