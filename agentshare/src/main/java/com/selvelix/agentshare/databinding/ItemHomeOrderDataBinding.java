/*
 * Binds the item_home_order_data layout, whose root is a LinearLayout, to eighteen typed child
 * views. They include five AppCheckTextView fields and a LineChart from a charting library.
 * inflate produces the view tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each view by id in declaration order and builds the binding only once all of them
 * exist. A missing view stops the lookup at that point and throws an exception carrying its
 * resource name, so any mismatch between layout and class shows up the first time the layout is
 * bound, not later as a null field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.AppCheckTextView;

/**
 * Each inflate or bind call returns a new instance over that call's view tree. The fields are
 * final, so the binding cannot be pointed at another tree.
 */
public final class ItemHomeOrderDataBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, matching the cast in bind. Callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckTextView checkTextCustom;

  @NonNull
  public final AppCheckTextView checkTextLastMonth;

  @NonNull
  public final AppCheckTextView checkTextMonth;

  @NonNull
  public final AppCheckTextView checkTextToday;

  @NonNull
  public final AppCheckTextView checkTextYesterday;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout homeOrderDataChooseLl;

  @NonNull
  public final ConstraintLayout homeOrderJump;

  /**
   * Typed as the charting library's LineChart. The view found under this id is cast to that class
   * when bind assigns it, so a layout using another view class here fails with a
   * ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lineChartLl;

  @NonNull
  public final TextView lineChartTips;

  @NonNull
  public final TextView merchantDetailMyProfitValue;

  @NonNull
  public final TextView merchantDetailPayOrderNum;

  @NonNull
  public final TextView merchantDetailPayOrderUnitPrice;

  @NonNull
  public final TextView merchantDetailPayOrderValue;

  @NonNull
  public final TextView tvCheckFlowDirection;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the eighteen views that bind resolved, in the same order as bind's lookups. It adds no
   * checks, because bind has already rejected any null.
   */
  private ItemHomeOrderDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckTextView checkTextCustom, @NonNull AppCheckTextView checkTextLastMonth,
      @NonNull AppCheckTextView checkTextMonth, @NonNull AppCheckTextView checkTextToday,
      @NonNull AppCheckTextView checkTextYesterday, @NonNull LinearLayout containerInfo,
      @NonNull View divider4, @NonNull LinearLayout homeOrderDataChooseLl,
      @NonNull ConstraintLayout homeOrderJump, @NonNull LineChart lineChart,
      @NonNull LinearLayout lineChartLl, @NonNull TextView lineChartTips,
      @NonNull TextView merchantDetailMyProfitValue, @NonNull TextView merchantDetailPayOrderNum,
      @NonNull TextView merchantDetailPayOrderUnitPrice,
      @NonNull TextView merchantDetailPayOrderValue, @NonNull TextView tvCheckFlowDirection,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.checkTextCustom = checkTextCustom;
    this.checkTextLastMonth = checkTextLastMonth;
    this.checkTextMonth = checkTextMonth;
    this.checkTextToday = checkTextToday;
    this.checkTextYesterday = checkTextYesterday;
    this.containerInfo = containerInfo;
    this.divider4 = divider4;
    this.homeOrderDataChooseLl = homeOrderDataChooseLl;
    this.homeOrderJump = homeOrderJump;
    this.lineChart = lineChart;
    this.lineChartLl = lineChartLl;
    this.lineChartTips = lineChartTips;
    this.merchantDetailMyProfitValue = merchantDetailMyProfitValue;
    this.merchantDetailPayOrderNum = merchantDetailPayOrderNum;
    this.merchantDetailPayOrderUnitPrice = merchantDetailPayOrderUnitPrice;
    this.merchantDetailPayOrderValue = merchantDetailPayOrderValue;
    this.tvCheckFlowDirection = tvCheckFlowDirection;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that parent. bind can then be handed the root itself, since attaching with true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_home_order_data, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrderDataBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The value left after a break is what the error message
    // reports.
    int id;
    // Every null result jumps to the end of this block, skipping construction and reaching the
    // exception code below.
    missingId: {
      // The five period check-text ids are read from a different generated R class than the
      // remaining thirteen ids. A lookup succeeds only if the inflated layout uses those same id
      // values.
      id = com.rsr.xiudian.R.id.checkTextCustom;
      AppCheckTextView checkTextCustom = ViewBindings.findChildViewById(rootView, id);
      if (checkTextCustom == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextLastMonth;
      AppCheckTextView checkTextLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLastMonth == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextMonth;
      AppCheckTextView checkTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkTextMonth == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextToday;
      AppCheckTextView checkTextToday = ViewBindings.findChildViewById(rootView, id);
      if (checkTextToday == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextYesterday;
      AppCheckTextView checkTextYesterday = ViewBindings.findChildViewById(rootView, id);
      if (checkTextYesterday == null) {
        break missingId;
      }

      // From this lookup onward, the ids come from this module's own R class.
      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.home_order_data_choose_ll;
      LinearLayout homeOrderDataChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (homeOrderDataChooseLl == null) {
        break missingId;
      }

      id = R.id.home_order_jump;
      ConstraintLayout homeOrderJump = ViewBindings.findChildViewById(rootView, id);
      if (homeOrderJump == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartLl;
      LinearLayout lineChartLl = ViewBindings.findChildViewById(rootView, id);
      if (lineChartLl == null) {
        break missingId;
      }

      id = R.id.lineChartTips;
      TextView lineChartTips = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTips == null) {
        break missingId;
      }

      id = R.id.merchant_detail_my_profit_value;
      TextView merchantDetailMyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailMyProfitValue == null) {
        break missingId;
      }

      id = R.id.merchant_detail_pay_order_num;
      TextView merchantDetailPayOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailPayOrderNum == null) {
        break missingId;
      }

      id = R.id.merchant_detail_pay_order_unit_price;
      TextView merchantDetailPayOrderUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailPayOrderUnitPrice == null) {
        break missingId;
      }

      id = R.id.merchant_detail_pay_order_value;
      TextView merchantDetailPayOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailPayOrderValue == null) {
        break missingId;
      }

      id = R.id.tvCheckFlowDirection;
      TextView tvCheckFlowDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFlowDirection == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. The cast requires the layout root
      // to be a LinearLayout.
      return new ItemHomeOrderDataBinding((LinearLayout) rootView, checkTextCustom,
          checkTextLastMonth, checkTextMonth, checkTextToday, checkTextYesterday, containerInfo,
          divider4, homeOrderDataChooseLl, homeOrderJump, lineChart, lineChartLl, lineChartTips,
          merchantDetailMyProfitValue, merchantDetailPayOrderNum, merchantDetailPayOrderUnitPrice,
          merchantDetailPayOrderValue, tvCheckFlowDirection, tvHint);
    }
    // Resolves the failed id to its resource name so the message identifies the absent view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a missing view crashes at bind time and never yields
    // a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
