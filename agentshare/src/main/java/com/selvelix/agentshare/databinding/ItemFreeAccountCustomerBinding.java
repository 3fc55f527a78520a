/*
 * Binds the item_free_account_customer layout: a LinearLayout root holding six TextViews and one
 * ImageView, found by ID in bind and kept in final public fields for one customer row. inflate
 * creates the tree from the layout and passes it to bind, and bind can also adopt a tree inflated
 * elsewhere. Any absent view aborts binding with a NullPointerException that names the first
 * missing ID.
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

public final class ItemFreeAccountCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemFreeAccountCustomerBinding(@NonNull LinearLayout rootView,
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
  public static ItemFreeAccountCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the parent-aware overload below
    // does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeAccountCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false gives the root layout params from the parent
    // while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_free_account_customer, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeAccountCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block replaces a chain of nested ifs: each null result breaks to the shared
    // error path below with id still set to the ID just tried.
    missingId: {
      id = com.rsr.xiudian.R.id.free_account_customer_apply_id;
      TextView freeAccountCustomerApplyId = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerApplyId == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_customer_apply_time;
      TextView freeAccountCustomerApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerApplyTime == null) {
        break missingId;
      }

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

      // Last of seven checks, so a row missing only the name view still fails here after the other
      // six succeed.
      id = com.rsr.xiudian.R.id.free_account_customer_name;
      TextView freeAccountCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountCustomerName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the TextViews line up only by
      // position, so swapping two of them would still compile but bind the wrong views.
      return new ItemFreeAccountCustomerBinding((LinearLayout) rootView,
          freeAccountCustomerApplyId, freeAccountCustomerApplyTime, freeAccountCustomerDelete,
          freeAccountCustomerEdit, freeAccountCustomerFreeTime, freeAccountCustomerItemIcon,
          freeAccountCustomerName);
    }
    // Only reached through a break; the full resource name makes the thrown message point at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
