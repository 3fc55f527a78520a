/*
 * Binds the item_free_account_examine_record layout, with a RelativeLayout root, to thirteen child
 * views: a LinearLayout, a nested RelativeLayout, a MaterialButton, an ImageView and nine
 * TextViews. inflate turns the layout into a view tree and hands it to bind, which resolves every
 * ID in field order and builds the binding only when all thirteen are present. The public final
 * fields then let a caller fill one examine-record row and attach listeners directly. The class
 * itself sets no text, images or listeners.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class ItemFreeAccountExamineRecordBinding implements ViewBinding {
  /**
   * Only this root is private; getRoot exposes it with the RelativeLayout type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both layout containers, accountItemLl and invalid, are bound like any other child, so the
   * layout must keep their IDs even if a caller never touches them.
   */
  @NonNull
  public final LinearLayout accountItemLl;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView freeAccountExamineRecordItemAgree;

  @NonNull
  public final TextView freeAccountExamineRecordItemApplyId;

  @NonNull
  public final TextView freeAccountExamineRecordItemDelete;

  /**
   * Typed as MaterialButton, so the view with this ID must be a MaterialButton or subclass;
   * findChildViewById's generic result is cast at assignment, and a different view type throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton freeAccountExamineRecordItemExamine;

  @NonNull
  public final TextView freeAccountExamineRecordItemFreeTime;

  @NonNull
  public final ImageView freeAccountExamineRecordItemIcon;

  @NonNull
  public final TextView freeAccountExamineRecordItemName;

  @NonNull
  public final TextView freeAccountExamineRecordItemShopAddress;

  @NonNull
  public final TextView freeAccountExamineRecordItemShopName;

  @NonNull
  public final TextView freeAccountExamineRecordItemTime;

  @NonNull
  public final RelativeLayout invalid;

  private ItemFreeAccountExamineRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountItemLl, @NonNull TextView applyTv,
      @NonNull TextView freeAccountExamineRecordItemAgree,
      @NonNull TextView freeAccountExamineRecordItemApplyId,
      @NonNull TextView freeAccountExamineRecordItemDelete,
      @NonNull MaterialButton freeAccountExamineRecordItemExamine,
      @NonNull TextView freeAccountExamineRecordItemFreeTime,
      @NonNull ImageView freeAccountExamineRecordItemIcon,
      @NonNull TextView freeAccountExamineRecordItemName,
      @NonNull TextView freeAccountExamineRecordItemShopAddress,
      @NonNull TextView freeAccountExamineRecordItemShopName,
      @NonNull TextView freeAccountExamineRecordItemTime, @NonNull RelativeLayout invalid) {
    this.rootView = rootView;
    this.accountItemLl = accountItemLl;
    this.applyTv = applyTv;
    this.freeAccountExamineRecordItemAgree = freeAccountExamineRecordItemAgree;
    this.freeAccountExamineRecordItemApplyId = freeAccountExamineRecordItemApplyId;
    this.freeAccountExamineRecordItemDelete = freeAccountExamineRecordItemDelete;
    this.freeAccountExamineRecordItemExamine = freeAccountExamineRecordItemExamine;
    this.freeAccountExamineRecordItemFreeTime = freeAccountExamineRecordItemFreeTime;
    this.freeAccountExamineRecordItemIcon = freeAccountExamineRecordItemIcon;
    this.freeAccountExamineRecordItemName = freeAccountExamineRecordItemName;
    this.freeAccountExamineRecordItemShopAddress = freeAccountExamineRecordItemShopAddress;
    this.freeAccountExamineRecordItemShopName = freeAccountExamineRecordItemShopName;
    this.freeAccountExamineRecordItemTime = freeAccountExamineRecordItemTime;
    this.invalid = invalid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeAccountExamineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeAccountExamineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the new root; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_free_account_examine_record, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the root stays added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeAccountExamineRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Thirteen lookups share this block, and the first null breaks out with id naming it. For
    // example, if only the examine button were missing, the first five lookups succeed, the sixth
    // sets id to the examine ID and breaks, and the remaining seven are never tried.
    missingId: {
      id = R.id.account_item_ll;
      LinearLayout accountItemLl = ViewBindings.findChildViewById(rootView, id);
      if (accountItemLl == null) {
        break missingId;
      }

      id = R.id.applyTv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_agree;
      TextView freeAccountExamineRecordItemAgree = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemAgree == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_apply_id;
      TextView freeAccountExamineRecordItemApplyId = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemApplyId == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_delete;
      TextView freeAccountExamineRecordItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemDelete == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_examine;
      MaterialButton freeAccountExamineRecordItemExamine = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemExamine == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_free_time;
      TextView freeAccountExamineRecordItemFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemFreeTime == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_icon;
      ImageView freeAccountExamineRecordItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemIcon == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_name;
      TextView freeAccountExamineRecordItemName = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemName == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_shop_address;
      TextView freeAccountExamineRecordItemShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemShopAddress == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_shop_name;
      TextView freeAccountExamineRecordItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemShopName == null) {
        break missingId;
      }

      id = R.id.free_account_examine_record_item_time;
      TextView freeAccountExamineRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountExamineRecordItemTime == null) {
        break missingId;
      }

      // The final lookup: a row whose layout lacks the invalid container fails here even though
      // all twelve earlier views were found.
      id = R.id.invalid;
      RelativeLayout invalid = ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      // Reached only when all thirteen references are non-null, which is what lets every field be
      // annotated @NonNull; the cast requires the root to be a RelativeLayout.
      return new ItemFreeAccountExamineRecordBinding((RelativeLayout) rootView, accountItemLl,
          applyTv, freeAccountExamineRecordItemAgree, freeAccountExamineRecordItemApplyId,
          freeAccountExamineRecordItemDelete, freeAccountExamineRecordItemExamine,
          freeAccountExamineRecordItemFreeTime, freeAccountExamineRecordItemIcon,
          freeAccountExamineRecordItemName, freeAccountExamineRecordItemShopAddress,
          freeAccountExamineRecordItemShopName, freeAccountExamineRecordItemTime, invalid);
    }
    // Converts the numeric ID held in id into a readable resource name; this call itself throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
