/*
 * Binds the order_detail_profit_item layout: inflate turns it into a view tree, and bind checks
 * for two TextViews under the root, returning an instance with both or throwing a
 * NullPointerException that names the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * Instances come only from bind, so both TextView fields and the ConstraintLayout root are never
 * null.
 */
public final class OrderDetailProfitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleIncome1;

  @NonNull
  public final TextView tvValueIncome1;

  private OrderDetailProfitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleIncome1, @NonNull TextView tvValueIncome1) {
    this.rootView = rootView;
    this.titleIncome1 = titleIncome1;
    this.tvValueIncome1 = tvValueIncome1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching happens below, and attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_profit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailProfitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleIncome1;
      TextView titleIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (titleIncome1 == null) {
        break missingId;
      }

      id = R.id.tvValueIncome1;
      TextView tvValueIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIncome1 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, and it is checked only after both
      // lookups succeed.
      return new OrderDetailProfitItemBinding((ConstraintLayout) rootView, titleIncome1,
          tvValueIncome1);
    }
    // If titleIncome1 is missing, tvValueIncome1 is never looked up, and the message ends in
    // :id/titleIncome1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
