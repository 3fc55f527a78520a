/*
 * Binds the fragment_return_profit layout to code. The root LinearLayout holds an included
 * order_no_data block, an order count TextView, a RecyclerView inside a SmartRefreshLayout, and
 * two tappable rows, tvDateLl and tvScreenLl, each holding a TextView. inflate produces the tree
 * and bind resolves eight children in declaration order. For the include it builds a nested
 * NoDataBinding. A single missing view aborts binding with a NullPointerException naming it, so a
 * built instance always has all nine references set.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentReturnProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included order_no_data layout; reach the empty-state views through its
   * fields.
   */
  @NonNull
  public final NoDataBinding orderNoData;

  @NonNull
  public final TextView returnProfitOrderNum;

  @NonNull
  public final RecyclerView returnProfitRecy;

  @NonNull
  public final SmartRefreshLayout returnProfitRefresh;

  /**
   * tvDate and tvDateLl, like tvScreen and tvScreenLl, are separate views: the TextView shows text
   * while the LinearLayout around it is a distinct lookup and a separate click target.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout tvDateLl;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final LinearLayout tvScreenLl;

  private FragmentReturnProfitBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding orderNoData, @NonNull TextView returnProfitOrderNum,
      @NonNull RecyclerView returnProfitRecy, @NonNull SmartRefreshLayout returnProfitRefresh,
      @NonNull TextView tvDate, @NonNull LinearLayout tvDateLl, @NonNull TextView tvScreen,
      @NonNull LinearLayout tvScreenLl) {
    this.rootView = rootView;
    this.orderNoData = orderNoData;
    this.returnProfitOrderNum = returnProfitOrderNum;
    this.returnProfitRecy = returnProfitRecy;
    this.returnProfitRefresh = returnProfitRefresh;
    this.tvDate = tvDate;
    this.tvDateLl = tvDateLl;
    this.tvScreen = tvScreen;
    this.tvScreenLl = tvScreenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching, when requested, is the addView below, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_return_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The include is located first. Its root is then handed to NoDataBinding.bind, so failures
      // inside that nested bind surface before any of the later lookups run.
      id = R.id.order_no_data;
      View orderNoData = ViewBindings.findChildViewById(rootView, id);
      if (orderNoData == null) {
        break missingId;
      }
      NoDataBinding binding_orderNoData = NoDataBinding.bind(orderNoData);

      id = R.id.return_profit_order_num;
      TextView returnProfitOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (returnProfitOrderNum == null) {
        break missingId;
      }

      id = R.id.return_profit_recy;
      RecyclerView returnProfitRecy = ViewBindings.findChildViewById(rootView, id);
      if (returnProfitRecy == null) {
        break missingId;
      }

      id = R.id.return_profit_refresh;
      SmartRefreshLayout returnProfitRefresh = ViewBindings.findChildViewById(rootView, id);
      if (returnProfitRefresh == null) {
        break missingId;
      }

      // This id is read from com.rsr.xiudian.R rather than this module's R. The lookup therefore
      // matches whatever view in this tree carries that class's tvDate value.
      id = com.rsr.xiudian.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The two container rows are looked up after their text views. If both tvDate and tvDateLl
      // were missing, the reported id would be tvDate's.
      id = R.id.tvDateLl;
      LinearLayout tvDateLl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLl == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvScreenLl;
      LinearLayout tvScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentReturnProfitBinding((LinearLayout) rootView, binding_orderNoData,
          returnProfitOrderNum, returnProfitRecy, returnProfitRefresh, tvDate, tvDateLl, tvScreen,
          tvScreenLl);
    }
    // Names the first missing view in the message by resolving the stored id through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
