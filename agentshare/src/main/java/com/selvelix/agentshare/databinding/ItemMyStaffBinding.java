/*
 * Gives typed access to the views of the item_my_staff layout: a RelativeLayout root and eleven
 * children, among them a nested RelativeLayout and two children typed as plain View. inflate
 * builds the layout and passes its root to bind, which can also wrap an existing root. bind finds
 * every child in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The edit, line1 and line2 IDs come from this module's R class and the others from
 * com.rsr.xiudian.R, so the layout must hold views under those exact IDs.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemMyStaffBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myStaffItemEdit;

  /**
   * A nested container typed RelativeLayout; the layout must use that class or a subclass under
   * this ID.
   */
  @NonNull
  public final RelativeLayout myStaffItemEditRl;

  @NonNull
  public final TextView myStaffItemEnable;

  @NonNull
  public final TextView myStaffItemInfo;

  /**
   * This field and line2 are typed as plain View, so whatever class the layout puts under these
   * IDs passes the lookup, but callers get only View methods.
   */
  @NonNull
  public final View myStaffItemLine1;

  @NonNull
  public final View myStaffItemLine2;

  @NonNull
  public final TextView myStaffItemMobile;

  @NonNull
  public final TextView myStaffItemName;

  @NonNull
  public final TextView myStaffItemProfit;

  @NonNull
  public final TextView myStaffItemTime;

  @NonNull
  public final TextView myStaffItemWithdrawalEnable;

  /**
   * Called only from bind with every view already found, so all fields are non-null.
   */
  private ItemMyStaffBinding(@NonNull RelativeLayout rootView, @NonNull TextView myStaffItemEdit,
      @NonNull RelativeLayout myStaffItemEditRl, @NonNull TextView myStaffItemEnable,
      @NonNull TextView myStaffItemInfo, @NonNull View myStaffItemLine1,
      @NonNull View myStaffItemLine2, @NonNull TextView myStaffItemMobile,
      @NonNull TextView myStaffItemName, @NonNull TextView myStaffItemProfit,
      @NonNull TextView myStaffItemTime, @NonNull TextView myStaffItemWithdrawalEnable) {
    this.rootView = rootView;
    this.myStaffItemEdit = myStaffItemEdit;
    this.myStaffItemEditRl = myStaffItemEditRl;
    this.myStaffItemEnable = myStaffItemEnable;
    this.myStaffItemInfo = myStaffItemInfo;
    this.myStaffItemLine1 = myStaffItemLine1;
    this.myStaffItemLine2 = myStaffItemLine2;
    this.myStaffItemMobile = myStaffItemMobile;
    this.myStaffItemName = myStaffItemName;
    this.myStaffItemProfit = myStaffItemProfit;
    this.myStaffItemTime = myStaffItemTime;
    this.myStaffItemWithdrawalEnable = myStaffItemWithdrawalEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false; bind therefore
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_my_staff, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStaffBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id set to that view's ID.
    missingId: {
      // Looked up first, so if both the edit view and the name view are missing, only
      // my_staff_item_edit is reported.
      id = R.id.my_staff_item_edit;
      TextView myStaffItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemEdit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_edit_rl;
      // The result is cast to RelativeLayout, so another class under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      RelativeLayout myStaffItemEditRl = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemEditRl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_enable;
      TextView myStaffItemEnable = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemEnable == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_info;
      TextView myStaffItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemInfo == null) {
        break missingId;
      }

      id = R.id.my_staff_item_line1;
      // Typed as plain View, so this lookup can only fail by being absent, never by a wrong class.
      View myStaffItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemLine1 == null) {
        break missingId;
      }

      id = R.id.my_staff_item_line2;
      View myStaffItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemLine2 == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_mobile;
      TextView myStaffItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemMobile == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_name;
      TextView myStaffItemName = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_profit;
      TextView myStaffItemProfit = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemProfit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_time;
      TextView myStaffItemTime = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_staff_item_withdrawal_enable;
      TextView myStaffItemWithdrawalEnable = ViewBindings.findChildViewById(rootView, id);
      if (myStaffItemWithdrawalEnable == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemMyStaffBinding((RelativeLayout) rootView, myStaffItemEdit, myStaffItemEditRl,
          myStaffItemEnable, myStaffItemInfo, myStaffItemLine1, myStaffItemLine2, myStaffItemMobile,
          myStaffItemName, myStaffItemProfit, myStaffItemTime, myStaffItemWithdrawalEnable);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
