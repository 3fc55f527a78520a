/*
 * Binds the order_detail_fragment layout to typed fields so callers can reach each required child
 * view without doing their own lookups. The inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind searches that tree for every expected id in a fixed order, then
 * either builds an instance holding all the views or throws, naming the first id it could not
 * find. The private constructor only stores what bind found, so an instance exists only when every
 * lookup succeeded and every field is non-null. getRoot returns the LinearLayout that bind was
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

/**
 * Holds references into one view tree and keeps no other state; each call to inflate or bind
 * returns a new instance pointing into the tree it was passed.
 */
public final class OrderDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the view it receives to that class;
   * only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor with the view bind found under the
   * matching R.id, so reading a field never triggers a lookup.
   */
  @NonNull
  public final MaterialButton btnChangeProfit;

  @NonNull
  public final MaterialButton btnFinishOrder;

  @NonNull
  public final MaterialButton btnProfitReturn;

  @NonNull
  public final MaterialButton btnRefund;

  /**
   * Looked up under R.id.containerButtons; bind checks the four buttons above by their own ids,
   * independent of this layout.
   */
  @NonNull
  public final ConstraintLayout containerButtons;

  /**
   * Fields whose ids use underscores take the camel-cased id as their name, e.g. this one comes
   * from R.id.order_detail_device_info_battery_ll, while ids already in camel case, such as
   * R.id.orderSnLl, keep their form.
   */
  @NonNull
  public final LinearLayout orderDetailDeviceInfoBatteryLl;

  @NonNull
  public final LinearLayout orderDetailDeviceInfoLl;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View orderDetailDeviceInfoView;

  /**
   * RecyclerView from R.id.order_detail_profit_recy; bind only finds it and sets no adapter or
   * layout manager, leaving both to the caller.
   */
  @NonNull
  public final RecyclerView orderDetailProfitRecy;

  @NonNull
  public final LinearLayout orderDetailProfitTitleLl;

  /**
   * TitleBar widget from R.id.order_detail_title; a view of another class under that id makes bind
   * fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TitleBar orderDetailTitle;

  @NonNull
  public final LinearLayout orderSnLl;

  /**
   * From here on every field is a TextView looked up under the R.id of the same name, e.g.
   * titleBatterySN under R.id.titleBatterySN.
   */
  @NonNull
  public final TextView titleBatterySN;

  @NonNull
  public final TextView titleBatteryType;

  @NonNull
  public final TextView titleDeviceSN;

  @NonNull
  public final TextView titleEmployees;

  @NonNull
  public final TextView titleEmployeesValue;

  @NonNull
  public final TextView titleOrderInfo;

  @NonNull
  public final TextView titlePayAmount;

  @NonNull
  public final TextView titlePayWay;

  @NonNull
  public final TextView titlePaymentInfo;

  @NonNull
  public final TextView titlePriceDesc;

  @NonNull
  public final TextView titleProfitInfo;

  @NonNull
  public final TextView titleRentPlace;

  @NonNull
  public final TextView titleRentTime;

  @NonNull
  public final TextView titleReturnPlace;

  @NonNull
  public final TextView titleReturnTime;

  /**
   * tvOrderId and tvState are required like every other field: a layout lacking either makes bind
   * throw, and no instance is created.
   */
  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvValueBatterySN;

  @NonNull
  public final TextView tvValueBatteryType;

  @NonNull
  public final TextView tvValueDeviceSN;

  @NonNull
  public final TextView tvValuePayAmount;

  @NonNull
  public final TextView tvValuePayWay;

  @NonNull
  public final TextView tvValuePriceDesc;

  @NonNull
  public final TextView tvValueRentPlace;

  @NonNull
  public final TextView tvValueRentTime;

  @NonNull
  public final TextView tvValueReturnPlace;

  @NonNull
  public final TextView tvValueReturnTime;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional, and fields,
   * parameters and bind's lookups all follow the alphabetical order of field names. Most
   * parameters are TextView, so moving one in this list or in bind's call would still compile but
   * store the wrong view in a field.
   */
  private OrderDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeProfit, @NonNull MaterialButton btnFinishOrder,
      @NonNull MaterialButton btnProfitReturn, @NonNull MaterialButton btnRefund,
      @NonNull ConstraintLayout containerButtons,
      @NonNull LinearLayout orderDetailDeviceInfoBatteryLl,
      @NonNull LinearLayout orderDetailDeviceInfoLl, @NonNull View orderDetailDeviceInfoView,
      @NonNull RecyclerView orderDetailProfitRecy,
      @NonNull LinearLayout orderDetailProfitTitleLl, @NonNull TitleBar orderDetailTitle,
      @NonNull LinearLayout orderSnLl, @NonNull TextView titleBatterySN,
      @NonNull TextView titleBatteryType, @NonNull TextView titleDeviceSN,
      @NonNull TextView titleEmployees, @NonNull TextView titleEmployeesValue,
      @NonNull TextView titleOrderInfo, @NonNull TextView titlePayAmount,
      @NonNull TextView titlePayWay, @NonNull TextView titlePaymentInfo,
      @NonNull TextView titlePriceDesc, @NonNull TextView titleProfitInfo,
      @NonNull TextView titleRentPlace, @NonNull TextView titleRentTime,
      @NonNull TextView titleReturnPlace, @NonNull TextView titleReturnTime,
      @NonNull TextView tvOrderId, @NonNull TextView tvState, @NonNull TextView tvValueBatterySN,
      @NonNull TextView tvValueBatteryType, @NonNull TextView tvValueDeviceSN,
      @NonNull TextView tvValuePayAmount, @NonNull TextView tvValuePayWay,
      @NonNull TextView tvValuePriceDesc, @NonNull TextView tvValueRentPlace,
      @NonNull TextView tvValueRentTime, @NonNull TextView tvValueReturnPlace,
      @NonNull TextView tvValueReturnTime) {
    // Stores the references as given with no checks of its own; the @NonNull guarantees rely on
    // bind having rejected every null beforehand.
    this.rootView = rootView;
    this.btnChangeProfit = btnChangeProfit;
    this.btnFinishOrder = btnFinishOrder;
    this.btnProfitReturn = btnProfitReturn;
    this.btnRefund = btnRefund;
    this.containerButtons = containerButtons;
    this.orderDetailDeviceInfoBatteryLl = orderDetailDeviceInfoBatteryLl;
    this.orderDetailDeviceInfoLl = orderDetailDeviceInfoLl;
    this.orderDetailDeviceInfoView = orderDetailDeviceInfoView;
    this.orderDetailProfitRecy = orderDetailProfitRecy;
    this.orderDetailProfitTitleLl = orderDetailProfitTitleLl;
    this.orderDetailTitle = orderDetailTitle;
    this.orderSnLl = orderSnLl;
    this.titleBatterySN = titleBatterySN;
    this.titleBatteryType = titleBatteryType;
    this.titleDeviceSN = titleDeviceSN;
    this.titleEmployees = titleEmployees;
    this.titleEmployeesValue = titleEmployeesValue;
    this.titleOrderInfo = titleOrderInfo;
    this.titlePayAmount = titlePayAmount;
    this.titlePayWay = titlePayWay;
    this.titlePaymentInfo = titlePaymentInfo;
    this.titlePriceDesc = titlePriceDesc;
    this.titleProfitInfo = titleProfitInfo;
    this.titleRentPlace = titleRentPlace;
    this.titleRentTime = titleRentTime;
    this.titleReturnPlace = titleReturnPlace;
    this.titleReturnTime = titleReturnTime;
    this.tvOrderId = tvOrderId;
    this.tvState = tvState;
    this.tvValueBatterySN = tvValueBatterySN;
    this.tvValueBatteryType = tvValueBatteryType;
    this.tvValueDeviceSN = tvValueDeviceSN;
    this.tvValuePayAmount = tvValuePayAmount;
    this.tvValuePayWay = tvValuePayWay;
    this.tvValuePriceDesc = tvValuePriceDesc;
    this.tvValueRentPlace = tvValueRentPlace;
    this.tvValueRentTime = tvValueRentTime;
    this.tvValueReturnPlace = tvValueReturnPlace;
    this.tvValueReturnTime = tvValueReturnTime;
  }

  /**
   * Returns the view given to bind. After inflate, that is the freshly inflated layout root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params in the root's layout attributes are not applied
   * and the caller attaches the result itself.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that match it, but always passes false
    // for attaching so the inflater never adds the view itself; the single add happens below, only
    // on request.
    View root = inflater.inflate(R.layout.order_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if bind throws while attachToParent was true, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. rootView must contain a view under every id
   * checked below and must be a LinearLayout; the cast is only reached once all lookups have
   * succeeded.
   */
  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break skips every later lookup, and the return
    // inside is reached only when all of them succeed.
    missingId: {
      id = R.id.btnChangeProfit;
      // findChildViewById returns null on a miss. Assigning to a typed local adds a cast, so a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      MaterialButton btnChangeProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfit == null) {
        break missingId;
      }

      id = R.id.btnFinishOrder;
      MaterialButton btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.btnProfitReturn;
      MaterialButton btnProfitReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnProfitReturn == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.order_detail_device_info_battery_ll;
      LinearLayout orderDetailDeviceInfoBatteryLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeviceInfoBatteryLl == null) {
        break missingId;
      }

      id = R.id.order_detail_device_info_ll;
      LinearLayout orderDetailDeviceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeviceInfoLl == null) {
        break missingId;
      }

      id = R.id.order_detail_device_info_view;
      View orderDetailDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.order_detail_profit_recy;
      RecyclerView orderDetailProfitRecy = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProfitRecy == null) {
        break missingId;
      }

      id = R.id.order_detail_profit_title_ll;
      LinearLayout orderDetailProfitTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProfitTitleLl == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TitleBar orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.orderSnLl;
      LinearLayout orderSnLl = ViewBindings.findChildViewById(rootView, id);
      if (orderSnLl == null) {
        break missingId;
      }

      id = R.id.titleBatterySN;
      TextView titleBatterySN = ViewBindings.findChildViewById(rootView, id);
      if (titleBatterySN == null) {
        break missingId;
      }

      id = R.id.titleBatteryType;
      TextView titleBatteryType = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryType == null) {
        break missingId;
      }

      id = R.id.titleDeviceSN;
      TextView titleDeviceSN = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceSN == null) {
        break missingId;
      }

      id = R.id.titleEmployees;
      TextView titleEmployees = ViewBindings.findChildViewById(rootView, id);
      if (titleEmployees == null) {
        break missingId;
      }

      id = R.id.titleEmployeesValue;
      TextView titleEmployeesValue = ViewBindings.findChildViewById(rootView, id);
      if (titleEmployeesValue == null) {
        break missingId;
      }

      id = R.id.titleOrderInfo;
      TextView titleOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderInfo == null) {
        break missingId;
      }

      id = R.id.titlePayAmount;
      TextView titlePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (titlePayAmount == null) {
        break missingId;
      }

      id = R.id.titlePayWay;
      TextView titlePayWay = ViewBindings.findChildViewById(rootView, id);
      if (titlePayWay == null) {
        break missingId;
      }

      id = R.id.titlePaymentInfo;
      TextView titlePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentInfo == null) {
        break missingId;
      }

      id = R.id.titlePriceDesc;
      TextView titlePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceDesc == null) {
        break missingId;
      }

      id = R.id.titleProfitInfo;
      TextView titleProfitInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleProfitInfo == null) {
        break missingId;
      }

      id = R.id.titleRentPlace;
      TextView titleRentPlace = ViewBindings.findChildViewById(rootView, id);
      if (titleRentPlace == null) {
        break missingId;
      }

      id = R.id.titleRentTime;
      TextView titleRentTime = ViewBindings.findChildViewById(rootView, id);
      if (titleRentTime == null) {
        break missingId;
      }

      id = R.id.titleReturnPlace;
      TextView titleReturnPlace = ViewBindings.findChildViewById(rootView, id);
      if (titleReturnPlace == null) {
        break missingId;
      }

      id = R.id.titleReturnTime;
      TextView titleReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (titleReturnTime == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvValueBatterySN;
      TextView tvValueBatterySN = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBatterySN == null) {
        break missingId;
      }

      id = R.id.tvValueBatteryType;
      TextView tvValueBatteryType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBatteryType == null) {
        break missingId;
      }

      id = R.id.tvValueDeviceSN;
      TextView tvValueDeviceSN = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDeviceSN == null) {
        break missingId;
      }

      id = R.id.tvValuePayAmount;
      TextView tvValuePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayAmount == null) {
        break missingId;
      }

      id = R.id.tvValuePayWay;
      TextView tvValuePayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayWay == null) {
        break missingId;
      }

      id = R.id.tvValuePriceDesc;
      TextView tvValuePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceDesc == null) {
        break missingId;
      }

      id = R.id.tvValueRentPlace;
      TextView tvValueRentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRentPlace == null) {
        break missingId;
      }

      id = R.id.tvValueRentTime;
      TextView tvValueRentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRentTime == null) {
        break missingId;
      }

      id = R.id.tvValueReturnPlace;
      TextView tvValueReturnPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvValueReturnPlace == null) {
        break missingId;
      }

      id = R.id.tvValueReturnTime;
      TextView tvValueReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueReturnTime == null) {
        break missingId;
      }

      // Reached only with every local non-null, in the same order as the constructor parameters; a
      // mismatch in this list would go unnoticed wherever both types are TextView.
      return new OrderDetailFragmentBinding((LinearLayout) rootView, btnChangeProfit,
          btnFinishOrder, btnProfitReturn, btnRefund, containerButtons,
          orderDetailDeviceInfoBatteryLl, orderDetailDeviceInfoLl, orderDetailDeviceInfoView,
          orderDetailProfitRecy, orderDetailProfitTitleLl, orderDetailTitle, orderSnLl,
          titleBatterySN, titleBatteryType, titleDeviceSN, titleEmployees, titleEmployeesValue,
          titleOrderInfo, titlePayAmount, titlePayWay, titlePaymentInfo, titlePriceDesc,
          titleProfitInfo, titleRentPlace, titleRentTime, titleReturnPlace, titleReturnTime,
          tvOrderId, tvState, tvValueBatterySN, tvValueBatteryType, tvValueDeviceSN,
          tvValuePayAmount, tvValuePayWay, tvValuePriceDesc, tvValueRentPlace, tvValueRentTime,
          tvValueReturnPlace, tvValueReturnTime);
    }
    // Turns the failing id into its full resource name, in package:type/entry form. For example,
    // with the first three buttons present but btnRefund absent, id is R.id.btnRefund and the name
    // ends in :id/btnRefund.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as a NullPointerException carrying that name. Only the first missing id is
    // named, so after adding it, a later call may report the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
