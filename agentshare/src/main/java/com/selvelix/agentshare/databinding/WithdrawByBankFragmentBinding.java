/*
 * Gathers the views of the withdraw_by_bank_fragment layout into one object of typed, final
 * references. A caller either uses an inflate overload, which builds the layout tree and passes
 * its root to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each
 * required id beneath the root in a fixed order, and it calls the private constructor only when
 * every lookup has found a view. A missing id ends in a NullPointerException that names that
 * resource, so a partly filled binding is never returned.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class WithdrawByBankFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. bind casts the
   * view it receives to LinearLayout, so a root of any other class fails with a
   * ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final TextView authTips;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final TextView authedOrNow;

  @NonNull
  public final TextView bankWithdrawalService;

  @NonNull
  public final TextView bindAliPay;

  @NonNull
  public final MaterialButton btnCommit;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field without a
   * cast, whatever TextView subclass the layout uses for this id.
   */
  @NonNull
  public final TextView cbProtocol;

  @NonNull
  public final LinearLayout containerFapiaoSendWay;

  @NonNull
  public final LinearLayout containerFastSendOrder;

  @NonNull
  public final LinearLayout containerNeedFaPiao;

  @NonNull
  public final LinearLayout containerNoFaPiao;

  @NonNull
  public final LinearLayout containerSendEmail;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id, and callers get
   * only View methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView freezingAmountExplain;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final ImageView inputAmountClear;

  @NonNull
  public final EditText inputFastSendOrder;

  @NonNull
  public final EditText inputSendEmail;

  /**
   * An ImageView is not Checkable, so any agreed or not-agreed state has to be tracked by the
   * caller rather than read from this view.
   */
  @NonNull
  public final ImageView isAgree;

  @NonNull
  public final TextView isAuth;

  @NonNull
  public final TextView isBindAlipay;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView markRMB;

  @NonNull
  public final RadioButton radioEFapiao;

  @NonNull
  public final RadioButton radioNeedFaPiao;

  @NonNull
  public final RadioButton radioNoFaPiao;

  @NonNull
  public final RadioButton radioPFapiao;

  @NonNull
  public final RelativeLayout realNameRl;

  @NonNull
  public final RadioGroup rgFapiao;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCheckTicketInfo;

  @NonNull
  public final TextView tvDeviceFreezingAmount;

  @NonNull
  public final TextView tvFreezingAmount;

  @NonNull
  public final TextView tvNoServiceCharge;

  @NonNull
  public final TextView tvOtherFreezingAmount;

  @NonNull
  public final TextView tvPickAbleProfit;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRealizie;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeRate;

  @NonNull
  public final TextView tvWithdrawFeeValue;

  @NonNull
  public final RelativeLayout withdrawalAlipayRl;

  @NonNull
  public final RelativeLayout withdrawalBankRl;

  @NonNull
  public final ImageView withdrawalDeviceFreezingIv;

  @NonNull
  public final LinearLayout withdrawalDeviceFreezingLl;

  @NonNull
  public final RelativeLayout withdrawalFreezingRl;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * found non-null first. Many neighbouring parameters share the type TextView or LinearLayout, so
   * a swapped argument in bind would still compile and silently point a field at the wrong view.
   * Keep that call in step with this parameter list.
   */
  private WithdrawByBankFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayIcon,
      @NonNull TextView alipayTv, @NonNull TextView authTips, @NonNull TextView authTv,
      @NonNull TextView authedOrNow, @NonNull TextView bankWithdrawalService,
      @NonNull TextView bindAliPay, @NonNull MaterialButton btnCommit, @NonNull TextView cbProtocol,
      @NonNull LinearLayout containerFapiaoSendWay, @NonNull LinearLayout containerFastSendOrder,
      @NonNull LinearLayout containerNeedFaPiao, @NonNull LinearLayout containerNoFaPiao,
      @NonNull LinearLayout containerSendEmail, @NonNull View divider,
      @NonNull ImageView freezingAmountExplain, @NonNull EditText inputAmount,
      @NonNull ImageView inputAmountClear, @NonNull EditText inputFastSendOrder,
      @NonNull EditText inputSendEmail, @NonNull ImageView isAgree, @NonNull TextView isAuth,
      @NonNull TextView isBindAlipay, @NonNull View line1, @NonNull TextView markRMB,
      @NonNull RadioButton radioEFapiao, @NonNull RadioButton radioNeedFaPiao,
      @NonNull RadioButton radioNoFaPiao, @NonNull RadioButton radioPFapiao,
      @NonNull RelativeLayout realNameRl, @NonNull RadioGroup rgFapiao,
      @NonNull TitleBar titleBar, @NonNull TextView tvActualMoney, @NonNull TextView tvBankCard,
      @NonNull TextView tvCheckTicketInfo, @NonNull TextView tvDeviceFreezingAmount,
      @NonNull TextView tvFreezingAmount, @NonNull TextView tvNoServiceCharge,
      @NonNull TextView tvOtherFreezingAmount, @NonNull TextView tvPickAbleProfit,
      @NonNull TextView tvProtocol, @NonNull TextView tvRealizie, @NonNull TextView tvRecord,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeRate,
      @NonNull TextView tvWithdrawFeeValue, @NonNull RelativeLayout withdrawalAlipayRl,
      @NonNull RelativeLayout withdrawalBankRl, @NonNull ImageView withdrawalDeviceFreezingIv,
      @NonNull LinearLayout withdrawalDeviceFreezingLl,
      @NonNull RelativeLayout withdrawalFreezingRl) {
    // Plain assignments with no checks of their own. Each final field is set once here and never
    // reassigned, so a binding keeps the same views for its whole life.
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.alipayTv = alipayTv;
    this.authTips = authTips;
    this.authTv = authTv;
    this.authedOrNow = authedOrNow;
    this.bankWithdrawalService = bankWithdrawalService;
    this.bindAliPay = bindAliPay;
    this.btnCommit = btnCommit;
    this.cbProtocol = cbProtocol;
    this.containerFapiaoSendWay = containerFapiaoSendWay;
    this.containerFastSendOrder = containerFastSendOrder;
    this.containerNeedFaPiao = containerNeedFaPiao;
    this.containerNoFaPiao = containerNoFaPiao;
    this.containerSendEmail = containerSendEmail;
    this.divider = divider;
    this.freezingAmountExplain = freezingAmountExplain;
    this.inputAmount = inputAmount;
    this.inputAmountClear = inputAmountClear;
    this.inputFastSendOrder = inputFastSendOrder;
    this.inputSendEmail = inputSendEmail;
    this.isAgree = isAgree;
    this.isAuth = isAuth;
    this.isBindAlipay = isBindAlipay;
    this.line1 = line1;
    this.markRMB = markRMB;
    this.radioEFapiao = radioEFapiao;
    this.radioNeedFaPiao = radioNeedFaPiao;
    this.radioNoFaPiao = radioNoFaPiao;
    this.radioPFapiao = radioPFapiao;
    this.realNameRl = realNameRl;
    this.rgFapiao = rgFapiao;
    this.titleBar = titleBar;
    this.tvActualMoney = tvActualMoney;
    this.tvBankCard = tvBankCard;
    this.tvCheckTicketInfo = tvCheckTicketInfo;
    this.tvDeviceFreezingAmount = tvDeviceFreezingAmount;
    this.tvFreezingAmount = tvFreezingAmount;
    this.tvNoServiceCharge = tvNoServiceCharge;
    this.tvOtherFreezingAmount = tvOtherFreezingAmount;
    this.tvPickAbleProfit = tvPickAbleProfit;
    this.tvProtocol = tvProtocol;
    this.tvRealizie = tvRealizie;
    this.tvRecord = tvRecord;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeRate = tvServiceChargeRate;
    this.tvWithdrawFeeValue = tvWithdrawFeeValue;
    this.withdrawalAlipayRl = withdrawalAlipayRl;
    this.withdrawalBankRl = withdrawalBankRl;
    this.withdrawalDeviceFreezingIv = withdrawalDeviceFreezingIv;
    this.withdrawalDeviceFreezingLl = withdrawalDeviceFreezingLl;
    this.withdrawalFreezingRl = withdrawalFreezingRl;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. The returned root has no parent
   * layout params and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static WithdrawByBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView and would throw a NullPointerException on null.
   */
  @NonNull
  public static WithdrawByBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. With true it would return the parent instead of
    // the layout's root, and bind would then search and cast the wrong view. Passing parent still
    // lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.withdraw_by_bank_fragment, parent, false);
    // Attaching is done here by hand after inflation, so root stays the layout's own top view in
    // both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs in both branches, so a layout that lacks a required id fails here even when the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from withdraw_by_bank_fragment, not only on roots made by
   * inflate. Each required view is fetched in turn. The first one found null sends control past
   * the return to the throw at the end, so the method either returns a full binding or throws.
   */
  @NonNull
  public static WithdrawByBankFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A labelled block replaces nested ifs. break missingId leaves the block at once, skips every
    // later lookup and the return, and lands on the code that reports id.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing. For example, with both auth_tips and tvRecord absent, auth_tips is reported
      // because it is checked first.
      id = R.id.alipayIcon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipayTv;
      TextView alipayTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTv == null) {
        break missingId;
      }

      // The layout id here is auth_tips while the local and field use camelCase. Matching is by
      // resource id only, never by the Java name.
      id = R.id.auth_tips;
      TextView authTips = ViewBindings.findChildViewById(rootView, id);
      if (authTips == null) {
        break missingId;
      }

      id = R.id.authTv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.authed_or_now;
      TextView authedOrNow = ViewBindings.findChildViewById(rootView, id);
      if (authedOrNow == null) {
        break missingId;
      }

      id = R.id.bank_withdrawal_service;
      TextView bankWithdrawalService = ViewBindings.findChildViewById(rootView, id);
      if (bankWithdrawalService == null) {
        break missingId;
      }

      id = R.id.bindAliPay;
      TextView bindAliPay = ViewBindings.findChildViewById(rootView, id);
      if (bindAliPay == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      // findChildViewById is generic, so this assignment casts the found view to MaterialButton. A
      // view of another class under this id throws ClassCastException here rather than counting as
      // missing.
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      TextView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.containerFapiaoSendWay;
      LinearLayout containerFapiaoSendWay = ViewBindings.findChildViewById(rootView, id);
      if (containerFapiaoSendWay == null) {
        break missingId;
      }

      id = R.id.containerFastSendOrder;
      LinearLayout containerFastSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerFastSendOrder == null) {
        break missingId;
      }

      id = R.id.containerNeedFaPiao;
      LinearLayout containerNeedFaPiao = ViewBindings.findChildViewById(rootView, id);
      if (containerNeedFaPiao == null) {
        break missingId;
      }

      id = R.id.containerNoFaPiao;
      LinearLayout containerNoFaPiao = ViewBindings.findChildViewById(rootView, id);
      if (containerNoFaPiao == null) {
        break missingId;
      }

      id = R.id.containerSendEmail;
      LinearLayout containerSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerSendEmail == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id passes, and only an absent id breaks
      // out.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freezingAmountExplain;
      ImageView freezingAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (freezingAmountExplain == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputAmountClear;
      ImageView inputAmountClear = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountClear == null) {
        break missingId;
      }

      id = R.id.inputFastSendOrder;
      EditText inputFastSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (inputFastSendOrder == null) {
        break missingId;
      }

      id = R.id.inputSendEmail;
      EditText inputSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputSendEmail == null) {
        break missingId;
      }

      id = R.id.isAgree;
      ImageView isAgree = ViewBindings.findChildViewById(rootView, id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.is_auth;
      TextView isAuth = ViewBindings.findChildViewById(rootView, id);
      if (isAuth == null) {
        break missingId;
      }

      id = R.id.isBindAlipay;
      TextView isBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (isBindAlipay == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.markRMB;
      TextView markRMB = ViewBindings.findChildViewById(rootView, id);
      if (markRMB == null) {
        break missingId;
      }

      id = R.id.radioEFapiao;
      RadioButton radioEFapiao = ViewBindings.findChildViewById(rootView, id);
      if (radioEFapiao == null) {
        break missingId;
      }

      id = R.id.radioNeedFaPiao;
      RadioButton radioNeedFaPiao = ViewBindings.findChildViewById(rootView, id);
      if (radioNeedFaPiao == null) {
        break missingId;
      }

      id = R.id.radioNoFaPiao;
      RadioButton radioNoFaPiao = ViewBindings.findChildViewById(rootView, id);
      if (radioNoFaPiao == null) {
        break missingId;
      }

      id = R.id.radioPFapiao;
      RadioButton radioPFapiao = ViewBindings.findChildViewById(rootView, id);
      if (radioPFapiao == null) {
        break missingId;
      }

      id = R.id.real_name_rl;
      RelativeLayout realNameRl = ViewBindings.findChildViewById(rootView, id);
      if (realNameRl == null) {
        break missingId;
      }

      id = R.id.rgFapiao;
      // The RadioGroup and each radio button are looked up separately from the root, so nothing
      // here checks that the buttons sit inside rgFapiao.
      RadioGroup rgFapiao = ViewBindings.findChildViewById(rootView, id);
      if (rgFapiao == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvActualMoney;
      TextView tvActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMoney == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvCheckTicketInfo;
      TextView tvCheckTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTicketInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceFreezingAmount;
      TextView tvDeviceFreezingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFreezingAmount == null) {
        break missingId;
      }

      id = R.id.tvFreezingAmount;
      TextView tvFreezingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezingAmount == null) {
        break missingId;
      }

      id = R.id.tvNoServiceCharge;
      TextView tvNoServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvOtherFreezingAmount;
      TextView tvOtherFreezingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFreezingAmount == null) {
        break missingId;
      }

      id = R.id.tvPickAbleProfit;
      TextView tvPickAbleProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAbleProfit == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRealizie;
      TextView tvRealizie = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizie == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvServiceChargeRate;
      TextView tvServiceChargeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeRate == null) {
        break missingId;
      }

      id = R.id.tvWithdrawFeeValue;
      TextView tvWithdrawFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFeeValue == null) {
        break missingId;
      }

      id = R.id.withdrawal_alipay_rl;
      RelativeLayout withdrawalAlipayRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAlipayRl == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_rl;
      RelativeLayout withdrawalBankRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankRl == null) {
        break missingId;
      }

      id = R.id.withdrawal_device_freezing_iv;
      ImageView withdrawalDeviceFreezingIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalDeviceFreezingIv == null) {
        break missingId;
      }

      id = R.id.withdrawal_device_freezing_ll;
      LinearLayout withdrawalDeviceFreezingLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalDeviceFreezingLl == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every local holds a non-null view of
      // the declared type.
      id = R.id.withdrawal_freezing_rl;
      RelativeLayout withdrawalFreezingRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalFreezingRl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes every local in constructor order. This is the
      // only place an instance is created.
      return new WithdrawByBankFragmentBinding((LinearLayout) rootView, alipayIcon, alipayTv,
          authTips, authTv, authedOrNow, bankWithdrawalService, bindAliPay, btnCommit, cbProtocol,
          containerFapiaoSendWay, containerFastSendOrder, containerNeedFaPiao, containerNoFaPiao,
          containerSendEmail, divider, freezingAmountExplain, inputAmount, inputAmountClear,
          inputFastSendOrder, inputSendEmail, isAgree, isAuth, isBindAlipay, line1, markRMB,
          radioEFapiao, radioNeedFaPiao, radioNoFaPiao, radioPFapiao, realNameRl, rgFapiao,
          titleBar, tvActualMoney, tvBankCard, tvCheckTicketInfo, tvDeviceFreezingAmount,
          tvFreezingAmount, tvNoServiceCharge, tvOtherFreezingAmount, tvPickAbleProfit, tvProtocol,
          tvRealizie, tvRecord, tvServiceCharge, tvServiceChargeRate, tvWithdrawFeeValue,
          withdrawalAlipayRl, withdrawalBankRl, withdrawalDeviceFreezingIv,
          withdrawalDeviceFreezingLl, withdrawalFreezingRl);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form such as
    // one ending in id/tvRecord, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view fails at bind time, before any
    // caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
