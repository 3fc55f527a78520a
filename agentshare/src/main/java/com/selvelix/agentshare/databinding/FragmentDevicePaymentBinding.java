/*
 * Binds the fragment_device_payment layout: a list inside a refresh container, a total value text,
 * a title bar and a nested NoMoreDataBinding. Both inflate overloads end in bind. bind resolves
 * five ids in order, wraps the no-more-data view in its own binding first, and builds the object
 * only when every id is present. Any absence throws a NullPointerException carrying that id's
 * resource name.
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

public final class FragmentDevicePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding, so the views inside that block are reached through it instead of
   * through this class.
   */
  @NonNull
  public final NoMoreDataBinding devicePaymentNoMoreData;

  @NonNull
  public final RecyclerView devicePaymentRecy;

  @NonNull
  public final SmartRefreshLayout devicePaymentRefresh;

  @NonNull
  public final TextView devicePaymentTotalValue;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so every instance passes through bind's null checks; the nested binding is stored
   * here, not the raw view it wraps.
   */
  private FragmentDevicePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull NoMoreDataBinding devicePaymentNoMoreData,
      @NonNull RecyclerView devicePaymentRecy, @NonNull SmartRefreshLayout devicePaymentRefresh,
      @NonNull TextView devicePaymentTotalValue, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.devicePaymentNoMoreData = devicePaymentNoMoreData;
    this.devicePaymentRecy = devicePaymentRecy;
    this.devicePaymentRefresh = devicePaymentRefresh;
    this.devicePaymentTotalValue = devicePaymentTotalValue;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the optional parent only supplies layout params, and attaching happens
    // below so the return value is the layout root.
    View root = inflater.inflate(R.layout.fragment_device_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.device_payment_no_more_data;
      // Looked up as a plain View because NoMoreDataBinding.bind takes that view and resolves its
      // own children.
      View devicePaymentNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (devicePaymentNoMoreData == null) {
        break missingId;
      }
      // This nested bind runs before the list, refresh, total and title lookups, so any exception
      // it raises comes before those ids are checked.
      NoMoreDataBinding binding_devicePaymentNoMoreData = NoMoreDataBinding.bind(devicePaymentNoMoreData);

      id = R.id.device_payment_recy;
      RecyclerView devicePaymentRecy = ViewBindings.findChildViewById(rootView, id);
      if (devicePaymentRecy == null) {
        break missingId;
      }

      id = R.id.device_payment_refresh;
      SmartRefreshLayout devicePaymentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (devicePaymentRefresh == null) {
        break missingId;
      }

      id = R.id.device_payment_total_value;
      TextView devicePaymentTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (devicePaymentTotalValue == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type gives ClassCastException.
      return new FragmentDevicePaymentBinding((LinearLayout) rootView,
          binding_devicePaymentNoMoreData, devicePaymentRecy, devicePaymentRefresh,
          devicePaymentTotalValue, titleBar);
    }
    // Example: if device_payment_refresh is missing, the lookup of device_payment_recy has already
    // succeeded, id holds the refresh id, and the message ends with "id/device_payment_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
