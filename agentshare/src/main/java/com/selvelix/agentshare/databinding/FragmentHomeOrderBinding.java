/*
 * Binds the fragment_home_order layout to typed fields. These are four NumberNameView figures for
 * profit, pay amount, paid order count and unit price, plus a list, its refresh layout, a title
 * bar and the included no-data view. inflate creates the layout and delegates to bind. bind checks
 * the eight required ids in a fixed order and either returns a fully populated binding or throws
 * naming the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.NumberNameView;
import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentHomeOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind's cast requires the layout root to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included no-data layout through NoDataBinding rather than exposing the raw view.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final NumberNameView orderProfit;

  @NonNull
  public final NumberNameView payAmount;

  @NonNull
  public final NumberNameView payOrderNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NumberNameView unitPrice;

  private FragmentHomeOrderBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding noData,
      @NonNull NumberNameView orderProfit, @NonNull NumberNameView payAmount,
      @NonNull NumberNameView payOrderNum, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar,
      @NonNull NumberNameView unitPrice) {
    this.rootView = rootView;
    this.noData = noData;
    this.orderProfit = orderProfit;
    this.payAmount = payAmount;
    this.payOrderNum = payOrderNum;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params until the caller
    // attaches it with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The manual
    // addView happens only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump past the constructor to the error path. id
    // always holds the id whose lookup just failed.
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, R.id.no_data);
      if (noData == null) {
        break missingId;
      }
      // This nested bind may throw for a missing child inside the included layout, before the
      // remaining ids are looked up.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.order_profit;
      NumberNameView orderProfit = ViewBindings.findChildViewById(rootView, R.id.order_profit);
      if (orderProfit == null) {
        break missingId;
      }

      // This id constant is taken from com.rsr.xiudian.R, not this module's R. Its value drives
      // both the lookup and the name reported if the view is missing.
      id = com.rsr.xiudian.R.id.pay_amount;
      NumberNameView payAmount = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.pay_amount);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_order_num;
      NumberNameView payOrderNum = ViewBindings.findChildViewById(rootView, R.id.pay_order_num);
      if (payOrderNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unit_price;
      NumberNameView unitPrice = ViewBindings.findChildViewById(rootView, R.id.unit_price);
      if (unitPrice == null) {
        break missingId;
      }

      // Constructor arguments are positional, so their order must match the parameter list. The
      // LinearLayout cast throws ClassCastException for any other root type.
      return new FragmentHomeOrderBinding((LinearLayout) rootView, binding_noData, orderProfit,
          payAmount, payOrderNum, recyclerView, refresh, titleBar, unitPrice);
    }
    // The resource name is resolved only on failure. A missing view raises NullPointerException
    // with a message such as "Missing required view with ID: <package>:id/unit_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
