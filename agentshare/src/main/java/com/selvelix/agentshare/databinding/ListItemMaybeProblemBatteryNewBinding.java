/*
 * Binds the list_item_maybe_problem_battery_new layout: a LinearLayout root with one LinearLayout
 * container and nine text views, and no RecyclerView, unlike ListItemMaybeProblemBatteryBinding.
 * The two inflate methods create the tree and call bind. bind can also be given a tree the caller
 * inflated. bind resolves the ten children in fixed order, builds the binding only when all exist,
 * and otherwise throws naming the first absent ID. Three lookup names, go_detail_ll,
 * may_be_problem_detail_tv and may_be_problem_item_address, match IDs used by
 * ListItemMaybeProblemBatteryBinding, but here they are searched in this layout's own tree.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemMaybeProblemBatteryNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout to set it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container found by go_detail_ll; all other children are text views.
   */
  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView mayBeProblemDetailTv;

  @NonNull
  public final TextView mayBeProblemHandle;

  @NonNull
  public final TextView mayBeProblemItemAddress;

  @NonNull
  public final TextView mayBeProblemItemBase;

  @NonNull
  public final TextView mayBeProblemItemContinue;

  @NonNull
  public final TextView mayBeProblemItemLock;

  @NonNull
  public final TextView mayBeProblemItemMerchant;

  @NonNull
  public final TextView mayBeProblemItemSelf;

  @NonNull
  public final TextView mayBeProblemItemSn;

  private ListItemMaybeProblemBatteryNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goDetailLl, @NonNull TextView mayBeProblemDetailTv,
      @NonNull TextView mayBeProblemHandle, @NonNull TextView mayBeProblemItemAddress,
      @NonNull TextView mayBeProblemItemBase, @NonNull TextView mayBeProblemItemContinue,
      @NonNull TextView mayBeProblemItemLock, @NonNull TextView mayBeProblemItemMerchant,
      @NonNull TextView mayBeProblemItemSelf, @NonNull TextView mayBeProblemItemSn) {
    this.rootView = rootView;
    this.goDetailLl = goDetailLl;
    this.mayBeProblemDetailTv = mayBeProblemDetailTv;
    this.mayBeProblemHandle = mayBeProblemHandle;
    this.mayBeProblemItemAddress = mayBeProblemItemAddress;
    this.mayBeProblemItemBase = mayBeProblemItemBase;
    this.mayBeProblemItemContinue = mayBeProblemItemContinue;
    this.mayBeProblemItemLock = mayBeProblemItemLock;
    this.mayBeProblemItemMerchant = mayBeProblemItemMerchant;
    this.mayBeProblemItemSelf = mayBeProblemItemSelf;
    this.mayBeProblemItemSn = mayBeProblemItemSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaybeProblemBatteryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaybeProblemBatteryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes layout params, and attaching
    // happens in the check below.
    View root = inflater.inflate(R.layout.list_item_maybe_problem_battery_new, parent, false);
    // On this branch, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaybeProblemBatteryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order, with id set before each one. For example, if
    // may_be_problem_item_lock and may_be_problem_item_sn were both missing, the break at the lock
    // check leaves id on may_be_problem_item_lock, and the sn view is never searched.
    missingId: {
      id = R.id.go_detail_ll;
      LinearLayout goDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (goDetailLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_detail_tv;
      TextView mayBeProblemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemDetailTv == null) {
        break missingId;
      }

      // may_be_problem_handle is looked up third, between the detail text and the address. A
      // missing handle view is reported before any of the item fields.
      id = R.id.may_be_problem_handle;
      TextView mayBeProblemHandle = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemHandle == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_address;
      TextView mayBeProblemItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemAddress == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_base;
      TextView mayBeProblemItemBase = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemBase == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_continue;
      TextView mayBeProblemItemContinue = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemContinue == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_lock;
      TextView mayBeProblemItemLock = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemLock == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_merchant;
      TextView mayBeProblemItemMerchant = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemMerchant == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_self;
      TextView mayBeProblemItemSelf = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemSelf == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the ten children was found.
      id = com.rsr.xiudian.R.id.may_be_problem_item_sn;
      TextView mayBeProblemItemSn = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemSn == null) {
        break missingId;
      }

      // The constructor receives only non-null views. The root cast throws if the layout's top
      // element is not a LinearLayout.
      return new ListItemMaybeProblemBatteryNewBinding((LinearLayout) rootView, goDetailLl,
          mayBeProblemDetailTv, mayBeProblemHandle, mayBeProblemItemAddress, mayBeProblemItemBase,
          mayBeProblemItemContinue, mayBeProblemItemLock, mayBeProblemItemMerchant,
          mayBeProblemItemSelf, mayBeProblemItemSn);
    }
    // Reached only through a break; getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
