/*
 * Binds one order detail row: a LinearLayout root containing a CardView and four TextViews for
 * profit, pay amount, status and time. The inflate overloads inflate the row and hand its root to
 * bind. bind finds the five children in order and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemHomeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view found under this ID must be a CardView. A view of another
   * type would fail with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final CardView cardRescind;

  @NonNull
  public final TextView myProfit;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ListItemHomeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRescind, @NonNull TextView myProfit, @NonNull TextView payAmount,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardRescind = cardRescind;
    this.myProfit = myProfit;
    this.payAmount = payAmount;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The attach is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, for use by
    // the error path.
    missingId: {
      id = R.id.cardRescind;
      CardView cardRescind = ViewBindings.findChildViewById(rootView, id);
      if (cardRescind == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_profit;
      TextView myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This ID comes from the androidx.media R class rather than this package's R, so the
      // layout's time view must carry that ID to be found.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five lookups succeed.
      return new ListItemHomeOrderDetailBinding((LinearLayout) rootView, cardRescind, myProfit,
          payAmount, status, time);
    }
    // For example, if cardRescind and my_profit are found but pay_amount is not, the message names
    // the pay_amount resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
