/*
 * Holds typed references to the views of the list_item_merchant layout, so item code can fill them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order. It then either returns a binding
 * holding all fourteen children plus the FrameLayout root, or throws an exception naming the first
 * ID it could not find. Fields are final, so a binding never changes after construction, and each
 * call to bind does a fresh lookup.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.LabelView;
import com.garnotor.sonata.widget.NumberNameView;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.DeviceNetworkStateView;

@SuppressWarnings("all")
public final class ListItemMerchantBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers reach it through getRoot, which always returns
   * this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout devStateLabel;

  @NonNull
  public final LinearLayout devStateLabelItem1;

  @NonNull
  public final LinearLayout devStateLabelItem2;

  @NonNull
  public final DeviceNetworkStateView deviceNetworkStateView;

  @NonNull
  public final LabelView labelNoneDev;

  @NonNull
  public final LabelView labelProfitShareRate;

  @NonNull
  public final NumberNameView nnvMerchantIncome;

  @NonNull
  public final NumberNameView nnvMyIncome;

  @NonNull
  public final NumberNameView nnvOrderAmount;

  @NonNull
  public final NumberNameView nnvOrderCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvNoneProfit;

  @NonNull
  public final TextView tvPriceExplain;

  /**
   * Private, so the only way to get a binding is through bind, which guarantees every argument was
   * found before construction.
   */
  private ListItemMerchantBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout devStateLabel,
      @NonNull LinearLayout devStateLabelItem1, @NonNull LinearLayout devStateLabelItem2,
      @NonNull DeviceNetworkStateView deviceNetworkStateView, @NonNull LabelView labelNoneDev,
      @NonNull LabelView labelProfitShareRate, @NonNull NumberNameView nnvMerchantIncome,
      @NonNull NumberNameView nnvMyIncome, @NonNull NumberNameView nnvOrderAmount,
      @NonNull NumberNameView nnvOrderCount, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMerchantName, @NonNull TextView tvNoneProfit,
      @NonNull TextView tvPriceExplain) {
    this.rootView = rootView;
    this.devStateLabel = devStateLabel;
    this.devStateLabelItem1 = devStateLabelItem1;
    this.devStateLabelItem2 = devStateLabelItem2;
    this.deviceNetworkStateView = deviceNetworkStateView;
    this.labelNoneDev = labelNoneDev;
    this.labelProfitShareRate = labelProfitShareRate;
    this.nnvMerchantIncome = nnvMerchantIncome;
    this.nnvMyIncome = nnvMyIncome;
    this.nnvOrderAmount = nnvOrderAmount;
    this.nnvOrderCount = nnvOrderCount;
    this.tvCreateTime = tvCreateTime;
    this.tvMerchantName = tvMerchantName;
    this.tvNoneProfit = tvNoneProfit;
    this.tvPriceExplain = tvPriceExplain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build layout params, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ListItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID being searched. Checks run in field order, so if both devStateLabel and
    // tvPriceExplain are absent, only devStateLabel is reported.
    missingId: {
      id = R.id.devStateLabel;
      // findChildViewById searches the views below the root, not the root itself, and yields null
      // when no view carries the ID.
      LinearLayout devStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (devStateLabel == null) {
        break missingId;
      }

      id = R.id.devStateLabelItem1;
      LinearLayout devStateLabelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (devStateLabelItem1 == null) {
        break missingId;
      }

      id = R.id.devStateLabelItem2;
      LinearLayout devStateLabelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (devStateLabelItem2 == null) {
        break missingId;
      }

      id = R.id.deviceNetworkStateView;
      DeviceNetworkStateView deviceNetworkStateView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkStateView == null) {
        break missingId;
      }

      id = R.id.labelNoneDev;
      LabelView labelNoneDev = ViewBindings.findChildViewById(rootView, id);
      if (labelNoneDev == null) {
        break missingId;
      }

      id = R.id.labelProfitShareRate;
      LabelView labelProfitShareRate = ViewBindings.findChildViewById(rootView, id);
      if (labelProfitShareRate == null) {
        break missingId;
      }

      id = R.id.nnvMerchantIncome;
      NumberNameView nnvMerchantIncome = ViewBindings.findChildViewById(rootView, id);
      if (nnvMerchantIncome == null) {
        break missingId;
      }

      id = R.id.nnvMyIncome;
      NumberNameView nnvMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (nnvMyIncome == null) {
        break missingId;
      }

      id = R.id.nnvOrderAmount;
      NumberNameView nnvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (nnvOrderAmount == null) {
        break missingId;
      }

      id = R.id.nnvOrderCount;
      NumberNameView nnvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (nnvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvNoneProfit;
      TextView tvNoneProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneProfit == null) {
        break missingId;
      }

      id = R.id.tvPriceExplain;
      TextView tvPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExplain == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the view passed to
      // bind to be a FrameLayout; any other root type raises a ClassCastException here rather than
      // the missing-view error.
      return new ListItemMerchantBinding((FrameLayout) rootView, devStateLabel, devStateLabelItem1,
          devStateLabelItem2, deviceNetworkStateView, labelNoneDev, labelProfitShareRate,
          nnvMerchantIncome, nnvMyIncome, nnvOrderAmount, nnvOrderCount, tvCreateTime,
          tvMerchantName, tvNoneProfit, tvPriceExplain);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name, so a missing
    // tvCreateTime is reported with the entry name tvCreateTime. Callers of bind see an incomplete
    // layout as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
