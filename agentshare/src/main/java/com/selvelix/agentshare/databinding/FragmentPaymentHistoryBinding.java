/*
 * Binds the fragment_payment_history layout and exposes its nine required children as final, typed
 * fields, including a TitleBar and a refresh layout around a RecyclerView. The inflate overloads
 * create the tree and pass it to bind. bind searches for each id in turn and builds the instance
 * only when all of them are found. The payment_history_no_more_data include is wrapped in its own
 * NoMoreDataBinding, so its inner views are reached through that object. A missing view causes a
 * NullPointerException that names the resource.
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

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout handed back by getRoot. Constructing the binding fails if
   * the bound root has any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView deviceFreezingValue;

  @NonNull
  public final TextView offlineRepaymentValue;

  /**
   * This holds the nested binding over the included layout, not the include's bare root view.
   */
  @NonNull
  public final NoMoreDataBinding paymentHistoryNoMoreData;

  @NonNull
  public final RecyclerView paymentHistoryRecy;

  @NonNull
  public final SmartRefreshLayout paymentHistoryRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toBeRepaidValue;

  @NonNull
  public final TextView totalDeviceValue;

  /**
   * The constructor is reachable only through bind, so no field can be null after construction.
   */
  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView deviceFreezingValue, @NonNull TextView offlineRepaymentValue,
      @NonNull NoMoreDataBinding paymentHistoryNoMoreData,
      @NonNull RecyclerView paymentHistoryRecy,
      @NonNull SmartRefreshLayout paymentHistoryRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView toBeRepaidValue, @NonNull TextView totalDeviceValue) {
    this.rootView = rootView;
    this.detail = detail;
    this.deviceFreezingValue = deviceFreezingValue;
    this.offlineRepaymentValue = offlineRepaymentValue;
    this.paymentHistoryNoMoreData = paymentHistoryNoMoreData;
    this.paymentHistoryRecy = paymentHistoryRecy;
    this.paymentHistoryRefresh = paymentHistoryRefresh;
    this.titleBar = titleBar;
    this.toBeRepaidValue = toBeRepaidValue;
    this.totalDeviceValue = totalDeviceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind run on the detached tree. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block stands in for separate error paths. Every null check breaks to the single
    // throw below it, with id already set to the view that failed. For example, if
    // offline_repayment_value is absent, detail and device_freezing_value are found first, the
    // third check breaks out, and the message names offline_repayment_value.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.device_freezing_value;
      TextView deviceFreezingValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceFreezingValue == null) {
        break missingId;
      }

      id = R.id.offline_repayment_value;
      TextView offlineRepaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (offlineRepaymentValue == null) {
        break missingId;
      }

      id = R.id.payment_history_no_more_data;
      View paymentHistoryNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryNoMoreData == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, so this happens before
      // payment_history_recy is looked up.
      NoMoreDataBinding binding_paymentHistoryNoMoreData = NoMoreDataBinding.bind(paymentHistoryNoMoreData);

      id = R.id.payment_history_recy;
      RecyclerView paymentHistoryRecy = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRecy == null) {
        break missingId;
      }

      id = R.id.payment_history_refresh;
      SmartRefreshLayout paymentHistoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_be_repaid_value;
      TextView toBeRepaidValue = ViewBindings.findChildViewById(rootView, id);
      if (toBeRepaidValue == null) {
        break missingId;
      }

      id = R.id.total_device_value;
      TextView totalDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDeviceValue == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if some other view type is
      // passed to bind.
      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, detail, deviceFreezingValue,
          offlineRepaymentValue, binding_paymentHistoryNoMoreData, paymentHistoryRecy,
          paymentHistoryRefresh, titleBar, toBeRepaidValue, totalDeviceValue);
    }
    // getResourceName gives the package:id/entry form of the failing id, so the error names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
