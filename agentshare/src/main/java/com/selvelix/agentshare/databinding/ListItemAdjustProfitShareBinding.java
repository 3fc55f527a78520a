/*
 * Binds the list_item_adjust_profit_share layout: a CardView root holding four TextViews, kept as
 * final fields for the caller to fill. inflate inflates without attaching, adds the view to parent
 * only when asked, and hands the root to bind. bind finds the children by id in a fixed order and
 * builds the holder only when all four exist; otherwise it throws, naming the first one missing.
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

public final class ListItemAdjustProfitShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRefund;

  private ListItemAdjustProfitShareBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvMerchantName, @NonNull TextView tvOrderId, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderId = tvOrderId;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdjustProfitShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdjustProfitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since it only provides layout params; but attachToParent true with
    // a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.list_item_adjust_profit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdjustProfitShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups go amount, merchant name, order id, refund. If tvMerchantName and tvRefund were
      // both absent, the block breaks at tvMerchantName and only that name appears in the message.
      id = com.rsr.xiudian.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is some other type.
      return new ListItemAdjustProfitShareBinding((CardView) rootView, tvAmount, tvMerchantName,
          tvOrderId, tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
