/*
 * Binds the five TextViews of list_item_order_profit_info, under a CardView root, to final fields
 * so they can be filled without further lookups. inflate builds the layout and passes it to bind.
 * bind checks each id in turn and throws on the first one that is missing, so any returned
 * instance has all five views set.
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

public final class ListItemOrderProfitInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRentDate;

  @NonNull
  public final TextView tvRentTimeLength;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private ListItemOrderProfitInfoBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvMerchantName, @NonNull TextView tvRefund, @NonNull TextView tvRentDate,
      @NonNull TextView tvRentTimeLength) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvRefund = tvRefund;
    this.tvRentDate = tvRentDate;
    this.tvRentTimeLength = tvRentTimeLength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderProfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderProfitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attachToRoot stays false so
    // the item root is returned, and addView happens separately below.
    View root = inflater.inflate(R.layout.list_item_order_profit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderProfitInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAmount and tvMerchantName are read from a different package's R class, so they are found
      // only if those values equal the ids in this layout.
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

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRentDate;
      TextView tvRentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDate == null) {
        break missingId;
      }

      id = R.id.tvRentTimeLength;
      TextView tvRentTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTimeLength == null) {
        break missingId;
      }

      // The cast to CardView happens after the lookups, so a wrong root class shows up as
      // ClassCastException here.
      return new ListItemOrderProfitInfoBinding((CardView) rootView, tvAmount, tvMerchantName,
          tvRefund, tvRentDate, tvRentTimeLength);
    }
    // Turns the first failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
