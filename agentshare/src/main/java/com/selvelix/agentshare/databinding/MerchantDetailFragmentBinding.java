/*
 * Holds typed references to the views the merchant_detail_fragment layout is expected to contain,
 * so callers can reach them without repeated findViewById calls. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each view by ID in a fixed order and hands
 * them all to the private constructor. If a lookup returns null, bind stops at that ID and throws
 * a NullPointerException naming its resource, so a returned binding never holds a null field. The
 * root must be a LinearLayout, and getRoot exposes it with that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;
import com.garnotor.sonata.widget.Divider;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.AppCheckTextView;

/**
 * All fields are final and assigned once in the private constructor, so a binding stays tied to
 * the one view tree it was built from; to bind a different tree, call bind or inflate again rather
 * than reusing this object.
 */
public final class MerchantDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and can return it as LinearLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callMobile;

  /**
   * First of five AppCheckTextView fields, checkTextCustom through checkTextYesterday. Their IDs
   * are read from another package's R class, unlike most fields here.
   */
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
  public final LinearLayout containerProfitShareInfo;

  /**
   * Typed with the imported Divider widget. bind assigns the found view to this type, so the
   * element carrying this ID must be a Divider or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Divider divider3;

  @NonNull
  public final TextView editHistory;

  @NonNull
  public final ImageView ivMerchant;

  /**
   * Chart view from the MPAndroidChart library; nothing in this class sets its data, axes or
   * styling, it only holds the reference.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout merchantChooseTimeLl;

  @NonNull
  public final LinearLayout merchantDetailBaseListLl;

  @NonNull
  public final ImageView merchantDetailConnectIv;

  @NonNull
  public final LinearLayout merchantDetailDataChooseLl;

  @NonNull
  public final ImageView merchantDetailDelete;

  @NonNull
  public final RelativeLayout merchantDetailDeviceDataContent;

  /**
   * Typed as plain View, so any widget class under this ID is accepted, and callers get only the
   * View API, such as visibility, layout params and listeners.
   */
  @NonNull
  public final View merchantDetailDeviceDataLine;

  @NonNull
  public final LinearLayout merchantDetailDeviceDataLl;

  @NonNull
  public final TextView merchantDetailDeviceDataTv;

  /**
   * FlexboxLayout from Google's flexbox library; the view with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout merchantDetailFlexbox;

  @NonNull
  public final LinearLayout merchantDetailFlowLl;

  @NonNull
  public final View merchantDetailLineGap;

  @NonNull
  public final LinearLayout merchantDetailLineListLl;

  @NonNull
  public final TextView merchantDetailLineNum;

  @NonNull
  public final LinearLayout merchantDetailLineShowAll;

  @NonNull
  public final TextView merchantDetailMyProfitValue;

  @NonNull
  public final ImageView merchantDetailNavigation;

  @NonNull
  public final LinearLayout merchantDetailNoDevice;

  @NonNull
  public final TextView merchantDetailPayOrderNum;

  @NonNull
  public final TextView merchantDetailPayOrderUnitPrice;

  @NonNull
  public final TextView merchantDetailPayOrderValue;

  @NonNull
  public final LinearLayout merchantDetailProfitInfoLl;

  @NonNull
  public final TextView merchantDetailRefreshDevice;

  @NonNull
  public final ConstraintLayout merchantDetailShopDataContent;

  @NonNull
  public final View merchantDetailShopDataLine;

  @NonNull
  public final LinearLayout merchantDetailShopDataLl;

  @NonNull
  public final TextView merchantDetailShopDataTips;

  @NonNull
  public final TextView merchantDetailShopDataTv;

  /**
   * Declared with the fully qualified TitleBar class because that class is not imported at the
   * top; the layout element must be this class or a subclass of it.
   */
  @NonNull
  public final com.garnotor.sonata.widget.TitleBar merchantDetailTitle;

  @NonNull
  public final TextView merchantSn;

  @NonNull
  public final ImageView merchantSnCopy;

  @NonNull
  public final LinearLayout mobileParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field name comes from the resource ID recyclerView_line: the underscore is dropped and the
   * next letter capitalized. It is a RecyclerView separate from recyclerView above.
   */
  @NonNull
  public final RecyclerView recyclerViewLine;

  @NonNull
  public final TextView shopProfit;

  /**
   * Keeps the ID's own casing, shopProfitLL, because the ID has no underscores to convert, unlike
   * fields such as merchantDetailFlowLl that come from snake_case IDs.
   */
  @NonNull
  public final LinearLayout shopProfitLL;

  @NonNull
  public final TextView titleData;

  @NonNull
  public final TextView titleDevice;

  @NonNull
  public final TextView titleFreeAccount;

  @NonNull
  public final LinearLayout titleFreeAccountLl;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final LinearLayout titlePriceLl;

  @NonNull
  public final TextView titleProfitShare;

  @NonNull
  public final ConstraintLayout titleProfitShareLayout;

  @NonNull
  public final LinearLayout titleProfitShareLl;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCancelDevice;

  @NonNull
  public final LinearLayout tvCancelDeviceLl;

  @NonNull
  public final TextView tvEdit1;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvEditPhone;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final TextView tvFreeAccount;

  @NonNull
  public final TextView tvHangye;

  /**
   * Plain View looked up under the ID tvHangye_line; as with other View-typed fields, only a
   * missing ID can make its lookup fail.
   */
  @NonNull
  public final View tvHangyeLine;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfitShareRate;

  @NonNull
  public final TextView tvProfitShareType;

  @NonNull
  public final TextView tvPutGoods;

  /**
   * Another plain View, so bind checks only that something carries this ID, not its class.
   */
  @NonNull
  public final View tvPutGoodsLine;

  @NonNull
  public final LinearLayout tvPutGoodsLl;

  @NonNull
  public final TextView tvYorN1;

  @NonNull
  public final TextView tvYorN2;

  /**
   * Private, so bind is the only way to get an instance. It receives views already checked for
   * null and stores each in the field of the same name; bind must pass them in exactly this
   * parameter order.
   */
  private MerchantDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callMobile, @NonNull AppCheckTextView checkTextCustom,
      @NonNull AppCheckTextView checkTextLastMonth, @NonNull AppCheckTextView checkTextMonth,
      @NonNull AppCheckTextView checkTextToday, @NonNull AppCheckTextView checkTextYesterday,
      @NonNull LinearLayout containerInfo, @NonNull LinearLayout containerProfitShareInfo,
      @NonNull Divider divider3, @NonNull TextView editHistory, @NonNull ImageView ivMerchant,
      @NonNull LineChart lineChart, @NonNull LinearLayout merchantChooseTimeLl,
      @NonNull LinearLayout merchantDetailBaseListLl, @NonNull ImageView merchantDetailConnectIv,
      @NonNull LinearLayout merchantDetailDataChooseLl, @NonNull ImageView merchantDetailDelete,
      @NonNull RelativeLayout merchantDetailDeviceDataContent,
      @NonNull View merchantDetailDeviceDataLine, @NonNull LinearLayout merchantDetailDeviceDataLl,
      @NonNull TextView merchantDetailDeviceDataTv, @NonNull FlexboxLayout merchantDetailFlexbox,
      @NonNull LinearLayout merchantDetailFlowLl, @NonNull View merchantDetailLineGap,
      @NonNull LinearLayout merchantDetailLineListLl, @NonNull TextView merchantDetailLineNum,
      @NonNull LinearLayout merchantDetailLineShowAll, @NonNull TextView merchantDetailMyProfitValue,
      @NonNull ImageView merchantDetailNavigation, @NonNull LinearLayout merchantDetailNoDevice,
      @NonNull TextView merchantDetailPayOrderNum,
      @NonNull TextView merchantDetailPayOrderUnitPrice,
      @NonNull TextView merchantDetailPayOrderValue,
      @NonNull LinearLayout merchantDetailProfitInfoLl,
      @NonNull TextView merchantDetailRefreshDevice,
      @NonNull ConstraintLayout merchantDetailShopDataContent,
      @NonNull View merchantDetailShopDataLine, @NonNull LinearLayout merchantDetailShopDataLl,
      @NonNull TextView merchantDetailShopDataTips, @NonNull TextView merchantDetailShopDataTv,
      @NonNull com.garnotor.sonata.widget.TitleBar merchantDetailTitle, @NonNull TextView merchantSn,
      @NonNull ImageView merchantSnCopy, @NonNull LinearLayout mobileParent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLine,
      @NonNull TextView shopProfit, @NonNull LinearLayout shopProfitLL, @NonNull TextView titleData,
      @NonNull TextView titleDevice, @NonNull TextView titleFreeAccount,
      @NonNull LinearLayout titleFreeAccountLl, @NonNull TextView titlePrice,
      @NonNull LinearLayout titlePriceLl, @NonNull TextView titleProfitShare,
      @NonNull ConstraintLayout titleProfitShareLayout, @NonNull LinearLayout titleProfitShareLl,
      @NonNull TextView tvAddr, @NonNull TextView tvCancelDevice,
      @NonNull LinearLayout tvCancelDeviceLl, @NonNull TextView tvEdit1, @NonNull TextView tvEdit2,
      @NonNull TextView tvEditPhone, @NonNull TextView tvFeeRate, @NonNull TextView tvFreeAccount,
      @NonNull TextView tvHangye, @NonNull View tvHangyeLine, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMobile, @NonNull TextView tvPrice, @NonNull TextView tvProfitShareRate,
      @NonNull TextView tvProfitShareType, @NonNull TextView tvPutGoods,
      @NonNull View tvPutGoodsLine, @NonNull LinearLayout tvPutGoodsLl,
      @NonNull TextView tvYorN1, @NonNull TextView tvYorN2) {
    // The remaining assignments copy each checked view into its public final field; none can be
    // reassigned after this constructor returns.
    this.rootView = rootView;
    this.callMobile = callMobile;
    this.checkTextCustom = checkTextCustom;
    this.checkTextLastMonth = checkTextLastMonth;
    this.checkTextMonth = checkTextMonth;
    this.checkTextToday = checkTextToday;
    this.checkTextYesterday = checkTextYesterday;
    this.containerInfo = containerInfo;
    this.containerProfitShareInfo = containerProfitShareInfo;
    this.divider3 = divider3;
    this.editHistory = editHistory;
    this.ivMerchant = ivMerchant;
    this.lineChart = lineChart;
    this.merchantChooseTimeLl = merchantChooseTimeLl;
    this.merchantDetailBaseListLl = merchantDetailBaseListLl;
    this.merchantDetailConnectIv = merchantDetailConnectIv;
    this.merchantDetailDataChooseLl = merchantDetailDataChooseLl;
    this.merchantDetailDelete = merchantDetailDelete;
    this.merchantDetailDeviceDataContent = merchantDetailDeviceDataContent;
    this.merchantDetailDeviceDataLine = merchantDetailDeviceDataLine;
    this.merchantDetailDeviceDataLl = merchantDetailDeviceDataLl;
    this.merchantDetailDeviceDataTv = merchantDetailDeviceDataTv;
    this.merchantDetailFlexbox = merchantDetailFlexbox;
    this.merchantDetailFlowLl = merchantDetailFlowLl;
    this.merchantDetailLineGap = merchantDetailLineGap;
    this.merchantDetailLineListLl = merchantDetailLineListLl;
    this.merchantDetailLineNum = merchantDetailLineNum;
    this.merchantDetailLineShowAll = merchantDetailLineShowAll;
    this.merchantDetailMyProfitValue = merchantDetailMyProfitValue;
    this.merchantDetailNavigation = merchantDetailNavigation;
    this.merchantDetailNoDevice = merchantDetailNoDevice;
    this.merchantDetailPayOrderNum = merchantDetailPayOrderNum;
    this.merchantDetailPayOrderUnitPrice = merchantDetailPayOrderUnitPrice;
    this.merchantDetailPayOrderValue = merchantDetailPayOrderValue;
    this.merchantDetailProfitInfoLl = merchantDetailProfitInfoLl;
    this.merchantDetailRefreshDevice = merchantDetailRefreshDevice;
    this.merchantDetailShopDataContent = merchantDetailShopDataContent;
    this.merchantDetailShopDataLine = merchantDetailShopDataLine;
    this.merchantDetailShopDataLl = merchantDetailShopDataLl;
    this.merchantDetailShopDataTips = merchantDetailShopDataTips;
    this.merchantDetailShopDataTv = merchantDetailShopDataTv;
    this.merchantDetailTitle = merchantDetailTitle;
    this.merchantSn = merchantSn;
    this.merchantSnCopy = merchantSnCopy;
    this.mobileParent = mobileParent;
    this.recyclerView = recyclerView;
    this.recyclerViewLine = recyclerViewLine;
    this.shopProfit = shopProfit;
    this.shopProfitLL = shopProfitLL;
    this.titleData = titleData;
    this.titleDevice = titleDevice;
    this.titleFreeAccount = titleFreeAccount;
    this.titleFreeAccountLl = titleFreeAccountLl;
    this.titlePrice = titlePrice;
    this.titlePriceLl = titlePriceLl;
    this.titleProfitShare = titleProfitShare;
    this.titleProfitShareLayout = titleProfitShareLayout;
    this.titleProfitShareLl = titleProfitShareLl;
    this.tvAddr = tvAddr;
    this.tvCancelDevice = tvCancelDevice;
    this.tvCancelDeviceLl = tvCancelDeviceLl;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvEditPhone = tvEditPhone;
    this.tvFeeRate = tvFeeRate;
    this.tvFreeAccount = tvFreeAccount;
    this.tvHangye = tvHangye;
    this.tvHangyeLine = tvHangyeLine;
    this.tvMerchantName = tvMerchantName;
    this.tvMobile = tvMobile;
    this.tvPrice = tvPrice;
    this.tvProfitShareRate = tvProfitShareRate;
    this.tvProfitShareType = tvProfitShareType;
    this.tvPutGoods = tvPutGoods;
    this.tvPutGoodsLine = tvPutGoodsLine;
    this.tvPutGoodsLl = tvPutGoodsLl;
    this.tvYorN1 = tvYorN1;
    this.tvYorN2 = tvYorN2;
  }

  /**
   * Returns the same LinearLayout that bind received. Narrowing the return type from ViewBinding's
   * View to LinearLayout is allowed by Java's covariant return rules.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent, LayoutInflater builds no LayoutParams
   * for the root from its layout_ attributes, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static MerchantDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a container is available. The parent is passed to LayoutInflater so it
   * can build LayoutParams for the root from the layout's attributes; attaching is done separately
   * below. Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MerchantDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches; bind needs the layout's own root.
    View root = inflater.inflate(R.layout.merchant_detail_fragment, parent, false);
    // Adding after inflation yields the same tree as inflating with attachToRoot true, while root
    // still refers to the new LinearLayout. With a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add above, so if a required view is missing and bind throws, root
    // stays attached to parent, because nothing undoes the add.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere and looks up each required view beneath it. It returns
   * a binding only when every lookup finds a view of the declared type, and otherwise throws. The
   * root must also be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MerchantDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed; the error code after the block reads it.
    int id;
    // A labeled block used as the single exit for failures: each null check breaks out of it,
    // skipping the constructor call and falling through to the error lines. The label and the
    // later String also named missingId do not clash, since Java keeps labels in their own
    // namespace.
    missingId: {
      // Each step assigns id before the lookup, so at any break id names the view that was being
      // sought.
      id = R.id.callMobile;
      // findChildViewById is generic, so the found View is cast to ImageView on assignment. A view
      // with this ID but another class raises ClassCastException here instead of the missing-view
      // error. The search covers views under rootView, so a view outside that tree counts as
      // missing.
      ImageView callMobile = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this ID. Breaking on the first miss means later
      // IDs are never checked, so each call reports only one missing view, the first in this
      // order.
      if (callMobile == null) {
        break missingId;
      }

      // This ID, the other checkText IDs and those for tvMerchantName and tvPrice come from
      // another package's R class. Lookup matches the integer value, so the view in the inflated
      // tree must carry exactly the value that class holds.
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

      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.containerProfitShareInfo;
      LinearLayout containerProfitShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerProfitShareInfo == null) {
        break missingId;
      }

      // Example: if the layout lacks divider3, the eight lookups above succeed, id becomes
      // R.id.divider3, this lookup returns null, and the break sends control to the throw, whose
      // message ends with the name from getResourceName, in the package:id/divider3 form.
      id = R.id.divider3;
      Divider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.editHistory;
      TextView editHistory = ViewBindings.findChildViewById(rootView, id);
      if (editHistory == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // From here to merchant_detail_title the IDs are snake_case in the layout, and each local
      // and field takes the camelCase form, e.g. merchant_choose_time_ll becomes
      // merchantChooseTimeLl; renaming an ID in the layout renames the field that callers use.
      id = R.id.merchant_choose_time_ll;
      LinearLayout merchantChooseTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantChooseTimeLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_base_list_ll;
      LinearLayout merchantDetailBaseListLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailBaseListLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_connect_iv;
      ImageView merchantDetailConnectIv = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailConnectIv == null) {
        break missingId;
      }

      id = R.id.merchant_detail_data_choose_ll;
      LinearLayout merchantDetailDataChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDataChooseLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_delete;
      ImageView merchantDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDelete == null) {
        break missingId;
      }

      id = R.id.merchant_detail_device_data_content;
      RelativeLayout merchantDetailDeviceDataContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDeviceDataContent == null) {
        break missingId;
      }

      // Looked up as plain View, so no cast can fail here; only a missing ID breaks out.
      id = R.id.merchant_detail_device_data_line;
      View merchantDetailDeviceDataLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDeviceDataLine == null) {
        break missingId;
      }

      id = R.id.merchant_detail_device_data_ll;
      LinearLayout merchantDetailDeviceDataLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDeviceDataLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_device_data_tv;
      TextView merchantDetailDeviceDataTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailDeviceDataTv == null) {
        break missingId;
      }

      id = R.id.merchant_detail_flexbox;
      FlexboxLayout merchantDetailFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailFlexbox == null) {
        break missingId;
      }

      id = R.id.merchant_detail_flow_ll;
      LinearLayout merchantDetailFlowLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailFlowLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_line_gap;
      View merchantDetailLineGap = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailLineGap == null) {
        break missingId;
      }

      id = R.id.merchant_detail_line_list_ll;
      LinearLayout merchantDetailLineListLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailLineListLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_line_num;
      TextView merchantDetailLineNum = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailLineNum == null) {
        break missingId;
      }

      id = R.id.merchant_detail_line_show_all;
      LinearLayout merchantDetailLineShowAll = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailLineShowAll == null) {
        break missingId;
      }

      id = R.id.merchant_detail_my_profit_value;
      TextView merchantDetailMyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailMyProfitValue == null) {
        break missingId;
      }

      id = R.id.merchant_detail_navigation;
      ImageView merchantDetailNavigation = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailNavigation == null) {
        break missingId;
      }

      id = R.id.merchant_detail_no_device;
      LinearLayout merchantDetailNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailNoDevice == null) {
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

      id = R.id.merchant_detail_profit_info_ll;
      LinearLayout merchantDetailProfitInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailProfitInfoLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_refresh_device;
      TextView merchantDetailRefreshDevice = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailRefreshDevice == null) {
        break missingId;
      }

      id = R.id.merchant_detail_shop_data_content;
      ConstraintLayout merchantDetailShopDataContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailShopDataContent == null) {
        break missingId;
      }

      id = R.id.merchant_detail_shop_data_line;
      View merchantDetailShopDataLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailShopDataLine == null) {
        break missingId;
      }

      id = R.id.merchant_detail_shop_data_ll;
      LinearLayout merchantDetailShopDataLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailShopDataLl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_shop_data_tips;
      TextView merchantDetailShopDataTips = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailShopDataTips == null) {
        break missingId;
      }

      id = R.id.merchant_detail_shop_data_tv;
      TextView merchantDetailShopDataTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailShopDataTv == null) {
        break missingId;
      }

      id = R.id.merchant_detail_title;
      // Uses the fully qualified TitleBar type to match the field; a view under this ID of any
      // other class throws ClassCastException on assignment.
      com.garnotor.sonata.widget.TitleBar merchantDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailTitle == null) {
        break missingId;
      }

      id = R.id.merchantSn;
      TextView merchantSn = ViewBindings.findChildViewById(rootView, id);
      if (merchantSn == null) {
        break missingId;
      }

      id = R.id.merchantSnCopy;
      ImageView merchantSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (merchantSnCopy == null) {
        break missingId;
      }

      id = R.id.mobileParent;
      LinearLayout mobileParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The mixed-case ID recyclerView_line maps to the field recyclerViewLine, so both names must
      // be kept in step if either changes.
      id = R.id.recyclerView_line;
      RecyclerView recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLine == null) {
        break missingId;
      }

      id = R.id.shopProfit;
      TextView shopProfit = ViewBindings.findChildViewById(rootView, id);
      if (shopProfit == null) {
        break missingId;
      }

      id = R.id.shopProfitLL;
      LinearLayout shopProfitLL = ViewBindings.findChildViewById(rootView, id);
      if (shopProfitLL == null) {
        break missingId;
      }

      id = R.id.titleData;
      TextView titleData = ViewBindings.findChildViewById(rootView, id);
      if (titleData == null) {
        break missingId;
      }

      id = R.id.titleDevice;
      TextView titleDevice = ViewBindings.findChildViewById(rootView, id);
      if (titleDevice == null) {
        break missingId;
      }

      id = R.id.titleFreeAccount;
      TextView titleFreeAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleFreeAccount == null) {
        break missingId;
      }

      id = R.id.titleFreeAccountLl;
      LinearLayout titleFreeAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (titleFreeAccountLl == null) {
        break missingId;
      }

      id = R.id.titlePrice;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.titlePriceLl;
      LinearLayout titlePriceLl = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceLl == null) {
        break missingId;
      }

      id = R.id.titleProfitShare;
      TextView titleProfitShare = ViewBindings.findChildViewById(rootView, id);
      if (titleProfitShare == null) {
        break missingId;
      }

      id = R.id.titleProfitShareLayout;
      ConstraintLayout titleProfitShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleProfitShareLayout == null) {
        break missingId;
      }

      id = R.id.titleProfitShareLl;
      LinearLayout titleProfitShareLl = ViewBindings.findChildViewById(rootView, id);
      if (titleProfitShareLl == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvCancelDevice;
      TextView tvCancelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDevice == null) {
        break missingId;
      }

      id = R.id.tvCancelDeviceLl;
      LinearLayout tvCancelDeviceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDeviceLl == null) {
        break missingId;
      }

      id = R.id.tvEdit1;
      TextView tvEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit1 == null) {
        break missingId;
      }

      id = R.id.tvEdit2;
      TextView tvEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit2 == null) {
        break missingId;
      }

      id = R.id.tvEditPhone;
      TextView tvEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhone == null) {
        break missingId;
      }

      id = R.id.tvFeeRate;
      TextView tvFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRate == null) {
        break missingId;
      }

      id = R.id.tvFreeAccount;
      TextView tvFreeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAccount == null) {
        break missingId;
      }

      id = R.id.tvHangye;
      TextView tvHangye = ViewBindings.findChildViewById(rootView, id);
      if (tvHangye == null) {
        break missingId;
      }

      // The ID tvHangye_line becomes the field tvHangyeLine by the same underscore-to-capital rule
      // used for the snake_case IDs above.
      id = R.id.tvHangye_line;
      View tvHangyeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHangyeLine == null) {
        break missingId;
      }

      // Read from the same other R class as the checkText IDs; the value must match the ID on the
      // view actually present in the inflated tree.
      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Also from the other R class, while the nearby lookups use this module's R.
      id = com.rsr.xiudian.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitShareRate;
      TextView tvProfitShareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitShareRate == null) {
        break missingId;
      }

      id = R.id.tvProfitShareType;
      TextView tvProfitShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitShareType == null) {
        break missingId;
      }

      id = R.id.tvPutGoods;
      TextView tvPutGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPutGoods == null) {
        break missingId;
      }

      id = R.id.tvPutGoodsLine;
      View tvPutGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPutGoodsLine == null) {
        break missingId;
      }

      id = R.id.tvPutGoodsLl;
      LinearLayout tvPutGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (tvPutGoodsLl == null) {
        break missingId;
      }

      id = R.id.tvYorN1;
      TextView tvYorN1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYorN1 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local below is non-null, which is what lets all the
      // fields carry @NonNull.
      id = R.id.tvYorN2;
      TextView tvYorN2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYorN2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as TextView or LinearLayout, so swapping two of the same type still compiles but binds
      // fields to the wrong views. The cast of rootView throws ClassCastException if the root is
      // not a LinearLayout, and only after all lookups have passed.
      return new MerchantDetailFragmentBinding((LinearLayout) rootView, callMobile,
          checkTextCustom, checkTextLastMonth, checkTextMonth, checkTextToday,
          checkTextYesterday, containerInfo, containerProfitShareInfo, divider3, editHistory,
          ivMerchant, lineChart, merchantChooseTimeLl, merchantDetailBaseListLl,
          merchantDetailConnectIv, merchantDetailDataChooseLl, merchantDetailDelete,
          merchantDetailDeviceDataContent, merchantDetailDeviceDataLine, merchantDetailDeviceDataLl,
          merchantDetailDeviceDataTv, merchantDetailFlexbox, merchantDetailFlowLl,
          merchantDetailLineGap, merchantDetailLineListLl, merchantDetailLineNum,
          merchantDetailLineShowAll, merchantDetailMyProfitValue, merchantDetailNavigation,
          merchantDetailNoDevice, merchantDetailPayOrderNum, merchantDetailPayOrderUnitPrice,
          merchantDetailPayOrderValue, merchantDetailProfitInfoLl, merchantDetailRefreshDevice,
          merchantDetailShopDataContent, merchantDetailShopDataLine, merchantDetailShopDataLl,
          merchantDetailShopDataTips, merchantDetailShopDataTv, merchantDetailTitle, merchantSn,
          merchantSnCopy, mobileParent, recyclerView, recyclerViewLine, shopProfit, shopProfitLL,
          titleData, titleDevice, titleFreeAccount, titleFreeAccountLl, titlePrice, titlePriceLl,
          titleProfitShare, titleProfitShareLayout, titleProfitShareLl, tvAddr, tvCancelDevice,
          tvCancelDeviceLl, tvEdit1, tvEdit2, tvEditPhone, tvFeeRate, tvFreeAccount, tvHangye,
          tvHangyeLine, tvMerchantName, tvMobile, tvPrice, tvProfitShareRate, tvProfitShareType,
          tvPutGoods, tvPutGoodsLine, tvPutGoodsLl, tvYorN1, tvYorN2);
    }
    // Reached only through a break, with id holding the failed lookup's ID; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods get either
    // a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
