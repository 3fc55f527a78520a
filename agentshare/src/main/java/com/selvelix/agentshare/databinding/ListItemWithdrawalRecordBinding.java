/*
 * Holds typed references to the views of one withdrawal record row whose root is a CardView, so
 * callers can reach its eight TextViews without looking them up. Both inflate methods end in bind,
 * which resolves every id in a fixed order. bind either returns a fully populated instance or
 * throws, so a binding it returns never has a null field. The fields are final and are set once by
 * the private constructor, which only bind calls.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file {@code list_item_withdrawal_record.xml}.
 */
public final class ListItemWithdrawalRecordBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot hands it back so callers can add it to a container or keep
   * it as an item view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView returnBack;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView withdrawalRecordItemArrivalTime;

  @NonNull
  public final TextView withdrawalRecordItemInvoiceInfo;

  @NonNull
  public final TextView withdrawalRecordItemNo;

  @NonNull
  public final TextView withdrawalRecordItemState;

  @NonNull
  public final TextView withdrawalRecordItemTime;

  @NonNull
  public final TextView withdrawalRecordItemTips;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private ListItemWithdrawalRecordBinding(@NonNull CardView rootView,
      @NonNull TextView returnBack, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView withdrawalRecordItemArrivalTime,
      @NonNull TextView withdrawalRecordItemInvoiceInfo, @NonNull TextView withdrawalRecordItemNo,
      @NonNull TextView withdrawalRecordItemState, @NonNull TextView withdrawalRecordItemTime,
      @NonNull TextView withdrawalRecordItemTips) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.withdrawalRecordItemArrivalTime = withdrawalRecordItemArrivalTime;
    this.withdrawalRecordItemInvoiceInfo = withdrawalRecordItemInvoiceInfo;
    this.withdrawalRecordItemNo = withdrawalRecordItemNo;
    this.withdrawalRecordItemState = withdrawalRecordItemState;
    this.withdrawalRecordItemTime = withdrawalRecordItemTime;
    this.withdrawalRecordItemTips = withdrawalRecordItemTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, so
    // whoever adds the row must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets layout params that suit it.
    // Attaching is done by hand just below, so attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same view checks apply on both paths.
    return bind(root);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id in id before testing the result, so after a break, id names the
    // view that was not found. For example, if withdrawal_record_item_state is absent, the first
    // five lookups succeed, id holds the state id, and the message names that view.
    missingId: {
      id = com.rsr.xiudian.R.id.return_back;
      TextView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.withdrawal_record_item_arrival_time;
      TextView withdrawalRecordItemArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemArrivalTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.withdrawal_record_item_invoice_info;
      TextView withdrawalRecordItemInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemInvoiceInfo == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.withdrawal_record_item_no;
      TextView withdrawalRecordItemNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemNo == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.withdrawal_record_item_state;
      TextView withdrawalRecordItemState = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemState == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.withdrawal_record_item_time;
      TextView withdrawalRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemTime == null) {
        break missingId;
      }

      // Unlike the lookups above, which read their ids from com.rsr.xiudian.R, this one reads from
      // the module's own R class.
      id = R.id.withdrawal_record_item_tips;
      TextView withdrawalRecordItemTips = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordItemTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the inflated root to
      // be a CardView and throws ClassCastException otherwise.
      return new ListItemWithdrawalRecordBinding((CardView) rootView, returnBack, tvWithdrawAmount,
          withdrawalRecordItemArrivalTime, withdrawalRecordItemInvoiceInfo,
          withdrawalRecordItemNo, withdrawalRecordItemState, withdrawalRecordItemTime,
          withdrawalRecordItemTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/withdrawal_record_item_tips, so the exception names the layout view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
