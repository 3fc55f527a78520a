/*
 * Wraps the views of the income-details layout in one object, so callers reach each view through a
 * final field instead of repeated lookups. Callers either call inflate, which builds
 * R.layout.fragment_income_details and hands the root to bind, or call bind on a root they already
 * hold. bind resolves thirty ids in a fixed order and nests a NoDataBinding for the included
 * no-data view. Only then does it run the private constructor, so every field of a returned
 * instance is non-null. The first missing id aborts binding with a NullPointerException naming
 * that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentIncomeDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buySellNumber;

  @NonNull
  public final TextView exchangeInfo;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView fastBuyValue;

  @NonNull
  public final LinearLayout fastDeviceTransactionLl;

  @NonNull
  public final TextView fastPowerBankBalance;

  @NonNull
  public final TextView fastRecord;

  @NonNull
  public final TextView fastSellValue;

  @NonNull
  public final TextView fragmentIncomeDetailsChooseTime;

  @NonNull
  public final RelativeLayout fragmentIncomeDetailsChooseTimeRl;

  @NonNull
  public final RelativeLayout fragmentIncomeDetailsChooseType;

  @NonNull
  public final TextView fragmentIncomeDetailsChooseTypeText;

  @NonNull
  public final LinearLayout fragmentIncomeDetailsDeviceTransactionLl;

  @NonNull
  public final LinearLayout fragmentIncomeDetailsExchangeDetailLl;

  @NonNull
  public final ImageView fragmentIncomeDetailsExplain;

  /**
   * Typed as a nested binding rather than a View: bind wraps the included no-data view with
   * NoDataBinding.bind, so callers reach that view's children through this field.
   */
  @NonNull
  public final NoDataBinding fragmentIncomeDetailsNoData;

  @NonNull
  public final TextView fragmentIncomeDetailsOrderTypeText;

  @NonNull
  public final ImageView fragmentIncomeDetailsOweExplain;

  @NonNull
  public final TextView fragmentIncomeDetailsRecordChooseTime;

  /**
   * One of two RecyclerViews in this layout. This binding sets no adapter or layout manager on
   * either, so the caller must supply both before any item appears.
   */
  @NonNull
  public final RecyclerView fragmentIncomeDetailsRecy;

  @NonNull
  public final ImageView fragmentIncomeDetailsSearch;

  @NonNull
  public final LinearLayout normalDeviceTransactionLl;

  @NonNull
  public final TextView oweNum;

  @NonNull
  public final LinearLayout oweNumLl;

  @NonNull
  public final TextView oweNumTips;

  @NonNull
  public final LinearLayout powerBankTypeLl;

  @NonNull
  public final RecyclerView powerBankTypeRecy;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored unchanged in the field of the same name.
   */
  private FragmentIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buySellNumber, @NonNull TextView exchangeInfo,
      @NonNull TextView exchangeNum, @NonNull TextView fastBuyValue,
      @NonNull LinearLayout fastDeviceTransactionLl, @NonNull TextView fastPowerBankBalance,
      @NonNull TextView fastRecord, @NonNull TextView fastSellValue,
      @NonNull TextView fragmentIncomeDetailsChooseTime,
      @NonNull RelativeLayout fragmentIncomeDetailsChooseTimeRl,
      @NonNull RelativeLayout fragmentIncomeDetailsChooseType,
      @NonNull TextView fragmentIncomeDetailsChooseTypeText,
      @NonNull LinearLayout fragmentIncomeDetailsDeviceTransactionLl,
      @NonNull LinearLayout fragmentIncomeDetailsExchangeDetailLl,
      @NonNull ImageView fragmentIncomeDetailsExplain,
      @NonNull NoDataBinding fragmentIncomeDetailsNoData,
      @NonNull TextView fragmentIncomeDetailsOrderTypeText,
      @NonNull ImageView fragmentIncomeDetailsOweExplain,
      @NonNull TextView fragmentIncomeDetailsRecordChooseTime,
      @NonNull RecyclerView fragmentIncomeDetailsRecy,
      @NonNull ImageView fragmentIncomeDetailsSearch,
      @NonNull LinearLayout normalDeviceTransactionLl, @NonNull TextView oweNum,
      @NonNull LinearLayout oweNumLl, @NonNull TextView oweNumTips,
      @NonNull LinearLayout powerBankTypeLl, @NonNull RecyclerView powerBankTypeRecy,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBar titleBar,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.buySellNumber = buySellNumber;
    this.exchangeInfo = exchangeInfo;
    this.exchangeNum = exchangeNum;
    this.fastBuyValue = fastBuyValue;
    this.fastDeviceTransactionLl = fastDeviceTransactionLl;
    this.fastPowerBankBalance = fastPowerBankBalance;
    this.fastRecord = fastRecord;
    this.fastSellValue = fastSellValue;
    this.fragmentIncomeDetailsChooseTime = fragmentIncomeDetailsChooseTime;
    this.fragmentIncomeDetailsChooseTimeRl = fragmentIncomeDetailsChooseTimeRl;
    this.fragmentIncomeDetailsChooseType = fragmentIncomeDetailsChooseType;
    this.fragmentIncomeDetailsChooseTypeText = fragmentIncomeDetailsChooseTypeText;
    this.fragmentIncomeDetailsDeviceTransactionLl = fragmentIncomeDetailsDeviceTransactionLl;
    this.fragmentIncomeDetailsExchangeDetailLl = fragmentIncomeDetailsExchangeDetailLl;
    this.fragmentIncomeDetailsExplain = fragmentIncomeDetailsExplain;
    this.fragmentIncomeDetailsNoData = fragmentIncomeDetailsNoData;
    this.fragmentIncomeDetailsOrderTypeText = fragmentIncomeDetailsOrderTypeText;
    this.fragmentIncomeDetailsOweExplain = fragmentIncomeDetailsOweExplain;
    this.fragmentIncomeDetailsRecordChooseTime = fragmentIncomeDetailsRecordChooseTime;
    this.fragmentIncomeDetailsRecy = fragmentIncomeDetailsRecy;
    this.fragmentIncomeDetailsSearch = fragmentIncomeDetailsSearch;
    this.normalDeviceTransactionLl = normalDeviceTransactionLl;
    this.oweNum = oweNum;
    this.oweNumLl = oweNumLl;
    this.oweNumTips = oweNumTips;
    this.powerBankTypeLl = powerBankTypeLl;
    this.powerBankTypeRecy = powerBankTypeRecy;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the very view given to bind, not a copy, so adding it to a parent or changing its
   * children acts on the live hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes in the XML are ignored until whoever adds it supplies params.
   */
  @NonNull
  public static FragmentIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params during inflation.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; with true it would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_income_details, parent, false);
    // Attaching happens before bind, so a missing id still throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root built elsewhere, as long as it is a LinearLayout whose descendants carry
   * these ids. The search stops at the first absent id, so one call reports at most one missing
   * view.
   */
  @NonNull
  public static FragmentIncomeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported below.
    int id;
    // The labeled block stands in for a chain of nested ifs. If no break occurs, all thirty views
    // were found and the method returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and that order decides which id
      // is reported. If both owe_num and tvTotal were absent, the break at owe_num leaves id
      // holding R.id.owe_num, and tvTotal is never searched.
      id = R.id.buy_sell_number;
      // findChildViewById searches the root's descendants, and its generic result takes the type
      // of the target variable. A view that has this id but a different class therefore fails with
      // ClassCastException rather than yielding null.
      TextView buySellNumber = ViewBindings.findChildViewById(rootView, id);
      if (buySellNumber == null) {
        break missingId;
      }

      id = R.id.exchangeInfo;
      TextView exchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInfo == null) {
        break missingId;
      }

      id = R.id.exchangeNum;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.fast_buy_value;
      TextView fastBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (fastBuyValue == null) {
        break missingId;
      }

      id = R.id.fast_device_transaction_ll;
      LinearLayout fastDeviceTransactionLl = ViewBindings.findChildViewById(rootView, id);
      if (fastDeviceTransactionLl == null) {
        break missingId;
      }

      id = R.id.fast_power_bank_balance;
      TextView fastPowerBankBalance = ViewBindings.findChildViewById(rootView, id);
      if (fastPowerBankBalance == null) {
        break missingId;
      }

      id = R.id.fastRecord;
      TextView fastRecord = ViewBindings.findChildViewById(rootView, id);
      if (fastRecord == null) {
        break missingId;
      }

      id = R.id.fast_sell_value;
      TextView fastSellValue = ViewBindings.findChildViewById(rootView, id);
      if (fastSellValue == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_choose_time;
      TextView fragmentIncomeDetailsChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsChooseTime == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_choose_time_rl;
      RelativeLayout fragmentIncomeDetailsChooseTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsChooseTimeRl == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_choose_type;
      RelativeLayout fragmentIncomeDetailsChooseType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsChooseType == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_choose_type_text;
      TextView fragmentIncomeDetailsChooseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsChooseTypeText == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_device_transaction_ll;
      LinearLayout fragmentIncomeDetailsDeviceTransactionLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsDeviceTransactionLl == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_exchange_detail_ll;
      LinearLayout fragmentIncomeDetailsExchangeDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsExchangeDetailLl == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_explain;
      ImageView fragmentIncomeDetailsExplain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsExplain == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_no_data;
      View fragmentIncomeDetailsNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsNoData == null) {
        break missingId;
      }
      // NoDataBinding.bind runs at once, before the ids after no_data are checked, so anything it
      // raises surfaces ahead of a missing order_type_text or any later view.
      NoDataBinding binding_fragmentIncomeDetailsNoData = NoDataBinding.bind(fragmentIncomeDetailsNoData);

      id = R.id.fragment_income_details_order_type_text;
      TextView fragmentIncomeDetailsOrderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsOrderTypeText == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_owe_explain;
      ImageView fragmentIncomeDetailsOweExplain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsOweExplain == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_record_choose_time;
      TextView fragmentIncomeDetailsRecordChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsRecordChooseTime == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_recy;
      RecyclerView fragmentIncomeDetailsRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsRecy == null) {
        break missingId;
      }

      id = R.id.fragment_income_details_search;
      ImageView fragmentIncomeDetailsSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncomeDetailsSearch == null) {
        break missingId;
      }

      id = R.id.normal_device_transaction_ll;
      LinearLayout normalDeviceTransactionLl = ViewBindings.findChildViewById(rootView, id);
      if (normalDeviceTransactionLl == null) {
        break missingId;
      }

      id = R.id.owe_num;
      TextView oweNum = ViewBindings.findChildViewById(rootView, id);
      if (oweNum == null) {
        break missingId;
      }

      id = R.id.owe_num_ll;
      LinearLayout oweNumLl = ViewBindings.findChildViewById(rootView, id);
      if (oweNumLl == null) {
        break missingId;
      }

      id = R.id.owe_num_tips;
      TextView oweNumTips = ViewBindings.findChildViewById(rootView, id);
      if (oweNumTips == null) {
        break missingId;
      }

      id = R.id.power_bank_type_ll;
      LinearLayout powerBankTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (powerBankTypeLl == null) {
        break missingId;
      }

      id = R.id.power_bank_type_recy;
      RecyclerView powerBankTypeRecy = ViewBindings.findChildViewById(rootView, id);
      if (powerBankTypeRecy == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup: a missing tvTotal is reported only when all twenty-nine earlier views exist.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all thirty checks pass; the cast of rootView is the one unchecked step.
      // Argument order must match the constructor's parameters, because many of them share the
      // type TextView and a swap would still compile.
      return new FragmentIncomeDetailsBinding((LinearLayout) rootView, buySellNumber, exchangeInfo,
          exchangeNum, fastBuyValue, fastDeviceTransactionLl, fastPowerBankBalance, fastRecord,
          fastSellValue, fragmentIncomeDetailsChooseTime, fragmentIncomeDetailsChooseTimeRl,
          fragmentIncomeDetailsChooseType, fragmentIncomeDetailsChooseTypeText,
          fragmentIncomeDetailsDeviceTransactionLl, fragmentIncomeDetailsExchangeDetailLl,
          fragmentIncomeDetailsExplain, binding_fragmentIncomeDetailsNoData,
          fragmentIncomeDetailsOrderTypeText, fragmentIncomeDetailsOweExplain,
          fragmentIncomeDetailsRecordChooseTime, fragmentIncomeDetailsRecy,
          fragmentIncomeDetailsSearch, normalDeviceTransactionLl, oweNum, oweNumLl, oweNumTips,
          powerBankTypeLl, powerBankTypeRecy, refreshView, titleBar, tvTotal);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // names the view. It throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding ever escapes; the message joins the fixed prefix with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
