/*
 * Wraps the activity_merchant_detail_old layout and holds typed references to its root
 * LinearLayout and 26 of its child views, so callers need no findViewById calls of their own. Both
 * inflate overloads lead into bind. bind looks up each child by id in a fixed order and passes all
 * of them to the private constructor. At the first id that matches no view, bind stops and throws
 * a NullPointerException that names that id. An instance therefore exists only when every view was
 * found, and its final fields stay tied to that one view tree.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.Divider;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.ui.agent.merchant.MerchantDataView;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the inflated
 * tree through getRoot.
 */
public final class ActivityMerchantDetailOldBinding implements ViewBinding {
  /**
   * This is the whole inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout. Any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout containerProfitShareInfo;

  @NonNull
  public final Divider divider1;

  @NonNull
  public final Divider divider2;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final MerchantDataView merchantDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleData;

  @NonNull
  public final TextView titleDevice;

  @NonNull
  public final TextView titleFreeAccount;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleProfitShare;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCancelDevice;

  @NonNull
  public final TextView tvEdit1;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final TextView tvFreeAccount;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfitShareRate;

  @NonNull
  public final TextView tvProfitShareType;

  @NonNull
  public final TextView tvPutGoods;

  @NonNull
  public final TextView tvYorN1;

  @NonNull
  public final TextView tvYorN2;

  private ActivityMerchantDetailOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProfitShareInfo, @NonNull Divider divider1,
      @NonNull Divider divider2, @NonNull ImageView ivMerchant,
      @NonNull MerchantDataView merchantDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleData, @NonNull TextView titleDevice,
      @NonNull TextView titleFreeAccount, @NonNull TextView titlePrice,
      @NonNull TextView titleProfitShare, @NonNull TextView tvAddr,
      @NonNull TextView tvCancelDevice, @NonNull TextView tvEdit1, @NonNull TextView tvEdit2,
      @NonNull TextView tvFeeRate, @NonNull TextView tvFreeAccount, @NonNull TextView tvHangye,
      @NonNull TextView tvMerchantName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvProfitShareRate, @NonNull TextView tvProfitShareType,
      @NonNull TextView tvPutGoods, @NonNull TextView tvYorN1, @NonNull TextView tvYorN2) {
    this.rootView = rootView;
    this.containerProfitShareInfo = containerProfitShareInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivMerchant = ivMerchant;
    this.merchantDataView = merchantDataView;
    this.recyclerView = recyclerView;
    this.titleData = titleData;
    this.titleDevice = titleDevice;
    this.titleFreeAccount = titleFreeAccount;
    this.titlePrice = titlePrice;
    this.titleProfitShare = titleProfitShare;
    this.tvAddr = tvAddr;
    this.tvCancelDevice = tvCancelDevice;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvFeeRate = tvFeeRate;
    this.tvFreeAccount = tvFreeAccount;
    this.tvHangye = tvHangye;
    this.tvMerchantName = tvMerchantName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProfitShareRate = tvProfitShareRate;
    this.tvProfitShareType = tvProfitShareType;
    this.tvPutGoods = tvPutGoods;
    this.tvYorN1 = tvYorN1;
    this.tvYorN2 = tvYorN2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the root's layout_* attributes and returns the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // lets the inflater build layout params from the root's XML attributes. With true, the
    // inflater would return parent instead of the layout root, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_merchant_detail_old, parent, false);
    // A true flag needs a non-null parent. With a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps out of this labeled block past the return, onto the error path below, with
    // id still holding the lookup that failed. The checks run top to bottom, so only the first
    // missing view is reported and no later lookup is tried.
    missingId: {
      id = R.id.containerProfitShareInfo;
      LinearLayout containerProfitShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerProfitShareInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      Divider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      Divider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.merchantDataView;
      MerchantDataView merchantDataView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.titlePrice;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.titleProfitShare;
      TextView titleProfitShare = ViewBindings.findChildViewById(rootView, id);
      if (titleProfitShare == null) {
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

      // This id is taken from com.rsr.xiudian.R, not from this module's R. The lookup therefore
      // matches the view that carries that class's tvMerchantName value.
      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Like tvMerchantName, this id comes from com.rsr.xiudian.R rather than this module's R.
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

      id = R.id.tvYorN1;
      TextView tvYorN1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYorN1 == null) {
        break missingId;
      }

      id = R.id.tvYorN2;
      TextView tvYorN2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYorN2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all 26 lookups succeeded.
      return new ActivityMerchantDetailOldBinding((LinearLayout) rootView,
          containerProfitShareInfo, divider1, divider2, ivMerchant, merchantDataView, recyclerView,
          titleData, titleDevice, titleFreeAccount, titlePrice, titleProfitShare, tvAddr,
          tvCancelDevice, tvEdit1, tvEdit2, tvFeeRate, tvFreeAccount, tvHangye, tvMerchantName,
          tvPhone, tvPrice, tvProfitShareRate, tvProfitShareType, tvPutGoods, tvYorN1, tvYorN2);
    }
    // getResourceName turns the int id into its full resource name. For example, if tvPhone were
    // absent, the message would end in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so callers of inflate see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
