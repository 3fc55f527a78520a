/*
 * Gives the home fragment typed, final references to its views. These are three custom data panels
 * for devices, shops and orders, their title texts and companion views, a refresh layout, a device
 * text view, and the included header wrapped in its own ItemHomeHeaderBinding. inflate builds
 * fragment_home and hands the root to bind. bind resolves twelve ids under the CoordinatorLayout
 * root and throws as soon as one is absent, so an instance always has every field set.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.ui.agent.main.homedataview.HomeDeviceDataView;
import com.selvelix.agentshare.ui.agent.main.homedataview.HomeOrderDataView;
import com.selvelix.agentshare.ui.agent.main.homedataview.HomeShopDataView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HomeDeviceDataView deviceDataView;

  /**
   * A binding, not a view. Its root is the view found under R.id.header, and its own children are
   * reached through it.
   */
  @NonNull
  public final ItemHomeHeaderBinding header;

  @NonNull
  public final HomeOrderDataView orderDataView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final HomeShopDataView shopDataView;

  @NonNull
  public final TextView titleDeviceData;

  /**
   * Declared as plain View, so bind does not narrow its type and callers get only View methods.
   */
  @NonNull
  public final View titleDeviceDataView;

  @NonNull
  public final TextView titleOrderData;

  @NonNull
  public final View titleOrderDataView;

  @NonNull
  public final TextView titleShopData;

  @NonNull
  public final View titleShopDataView;

  @NonNull
  public final TextView tvDeviceFix;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HomeDeviceDataView deviceDataView, @NonNull ItemHomeHeaderBinding header,
      @NonNull HomeOrderDataView orderDataView, @NonNull SmartRefreshLayout refresh,
      @NonNull HomeShopDataView shopDataView, @NonNull TextView titleDeviceData,
      @NonNull View titleDeviceDataView, @NonNull TextView titleOrderData,
      @NonNull View titleOrderDataView, @NonNull TextView titleShopData,
      @NonNull View titleShopDataView, @NonNull TextView tvDeviceFix) {
    this.rootView = rootView;
    this.deviceDataView = deviceDataView;
    this.header = header;
    this.orderDataView = orderDataView;
    this.refresh = refresh;
    this.shopDataView = shopDataView;
    this.titleDeviceData = titleDeviceData;
    this.titleDeviceDataView = titleDeviceDataView;
    this.titleOrderData = titleOrderData;
    this.titleOrderDataView = titleOrderDataView;
    this.titleShopData = titleShopData;
    this.titleShopDataView = titleShopDataView;
    this.tvDeviceFix = tvDeviceFix;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout params, so the caller must set
    // them before adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching happens separately below and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the break path reports exactly which child was missing.
    // Because the lookups are ordered, only the first absent id in this sequence is reported.
    missingId: {
      id = R.id.deviceDataView;
      // findChildViewById has a generic return type. A view with this id that is not a
      // HomeDeviceDataView therefore fails with ClassCastException on assignment instead of
      // producing null.
      HomeDeviceDataView deviceDataView = ViewBindings.findChildViewById(rootView, R.id.deviceDataView);
      if (deviceDataView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Binding the header can throw on its own if the included layout lacks one of its required
      // children. That happens before any of the later ids here are checked.
      ItemHomeHeaderBinding binding_header = ItemHomeHeaderBinding.bind(header);

      id = R.id.orderDataView;
      HomeOrderDataView orderDataView = ViewBindings.findChildViewById(rootView, R.id.orderDataView);
      if (orderDataView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shopDataView;
      HomeShopDataView shopDataView = ViewBindings.findChildViewById(rootView, R.id.shopDataView);
      if (shopDataView == null) {
        break missingId;
      }

      id = R.id.title_device_data;
      TextView titleDeviceData = ViewBindings.findChildViewById(rootView, R.id.title_device_data);
      if (titleDeviceData == null) {
        break missingId;
      }

      id = R.id.title_device_data_view;
      View titleDeviceDataView = ViewBindings.findChildViewById(rootView, R.id.title_device_data_view);
      if (titleDeviceDataView == null) {
        break missingId;
      }

      id = R.id.title_order_data;
      TextView titleOrderData = ViewBindings.findChildViewById(rootView, R.id.title_order_data);
      if (titleOrderData == null) {
        break missingId;
      }

      id = R.id.title_order_data_view;
      View titleOrderDataView = ViewBindings.findChildViewById(rootView, R.id.title_order_data_view);
      if (titleOrderDataView == null) {
        break missingId;
      }

      id = R.id.titleShopData;
      TextView titleShopData = ViewBindings.findChildViewById(rootView, R.id.titleShopData);
      if (titleShopData == null) {
        break missingId;
      }

      id = R.id.title_shop_data_view;
      View titleShopDataView = ViewBindings.findChildViewById(rootView, R.id.title_shop_data_view);
      if (titleShopDataView == null) {
        break missingId;
      }

      id = R.id.tvDeviceFix;
      TextView tvDeviceFix = ViewBindings.findChildViewById(rootView, R.id.tvDeviceFix);
      if (tvDeviceFix == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's order. The
      // CoordinatorLayout cast fails with ClassCastException if a different root view was passed
      // in.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, deviceDataView, binding_header,
          orderDataView, refresh, shopDataView, titleDeviceData, titleDeviceDataView,
          titleOrderData, titleOrderDataView, titleShopData, titleShopDataView, tvDeviceFix);
    }
    // getResourceName gives a package:type/entry string, so a missing refresh view produces a
    // message like "Missing required view with ID: <package>:id/refresh". An id with no resource
    // name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
