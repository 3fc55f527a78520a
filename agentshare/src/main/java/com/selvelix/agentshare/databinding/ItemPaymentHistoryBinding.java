/*
 * Ties the payment history row layout to five typed TextView references, so callers can fill in a
 * row without searching the view tree themselves. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when all five are found. The object holds only final references and does not change after
 * construction. A missing child stops construction with a NullPointerException that names the
 * first absent id.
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

public final class ItemPaymentHistoryBinding implements ViewBinding {
  /**
   * The inflated row itself, which getRoot returns; the five TextView fields below are looked up
   * among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentHistoryOperator;

  @NonNull
  public final TextView itemPaymentHistoryPayType;

  @NonNull
  public final TextView itemPaymentHistoryReason;

  @NonNull
  public final TextView itemPaymentHistoryTime;

  @NonNull
  public final TextView itemPaymentHistoryValue;

  private ItemPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentHistoryOperator, @NonNull TextView itemPaymentHistoryPayType,
      @NonNull TextView itemPaymentHistoryReason, @NonNull TextView itemPaymentHistoryTime,
      @NonNull TextView itemPaymentHistoryValue) {
    this.rootView = rootView;
    this.itemPaymentHistoryOperator = itemPaymentHistoryOperator;
    this.itemPaymentHistoryPayType = itemPaymentHistoryPayType;
    this.itemPaymentHistoryReason = itemPaymentHistoryReason;
    this.itemPaymentHistoryTime = itemPaymentHistoryTime;
    this.itemPaymentHistoryValue = itemPaymentHistoryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached, and layout params declared on the
    // layout's root are not applied; the caller must add the view somewhere before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without adding it. The view is then added by hand only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run operator, pay type, reason, time, value. If both the reason and time views
      // were absent, the exception would name the reason id, because it is checked first.
      id = com.rsr.xiudian.R.id.item_payment_history_operator;
      TextView itemPaymentHistoryOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryOperator == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_payment_history_pay_type;
      TextView itemPaymentHistoryPayType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryPayType == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_payment_history_reason;
      TextView itemPaymentHistoryReason = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryReason == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_payment_history_time;
      TextView itemPaymentHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_payment_history_value;
      TextView itemPaymentHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryValue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passed to bind fails
      // here with ClassCastException even though every child was found.
      return new ItemPaymentHistoryBinding((LinearLayout) rootView, itemPaymentHistoryOperator,
          itemPaymentHistoryPayType, itemPaymentHistoryReason, itemPaymentHistoryTime,
          itemPaymentHistoryValue);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
