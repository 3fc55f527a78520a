/*
 * Exposes the scanned device row, a RelativeLayout holding a delete icon and text views for shop,
 * sn and type, as one object with typed fields. inflate loads the layout, attaches it to the
 * parent only on request, and passes the root to bind. bind fetches the four children in the order
 * delete, shop, sn, type. It either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. The fields are final, so showing a different row takes a
 * new binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemRecycleScanDeviceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the payment, problem and profit
   * rows, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only non-text child; bind looks it up first.
   */
  @NonNull
  public final ImageView itemRecycleScanDeviceDelete;

  @NonNull
  public final TextView itemRecycleScanDeviceShop;

  @NonNull
  public final TextView itemRecycleScanDeviceSn;

  @NonNull
  public final TextView itemRecycleScanDeviceType;

  private ItemRecycleScanDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemRecycleScanDeviceDelete,
      @NonNull TextView itemRecycleScanDeviceShop, @NonNull TextView itemRecycleScanDeviceSn,
      @NonNull TextView itemRecycleScanDeviceType) {
    this.rootView = rootView;
    this.itemRecycleScanDeviceDelete = itemRecycleScanDeviceDelete;
    this.itemRecycleScanDeviceShop = itemRecycleScanDeviceShop;
    this.itemRecycleScanDeviceSn = itemRecycleScanDeviceSn;
    this.itemRecycleScanDeviceType = itemRecycleScanDeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but attaching waits for the check below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_recycle_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleScanDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this icon is missing, the three text lookups are skipped and the message names this id.
      id = R.id.item_recycle_scan_device_delete;
      ImageView itemRecycleScanDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleScanDeviceDelete == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_recycle_scan_device_shop;
      TextView itemRecycleScanDeviceShop = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleScanDeviceShop == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_recycle_scan_device_sn;
      TextView itemRecycleScanDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleScanDeviceSn == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_recycle_scan_device_type;
      TextView itemRecycleScanDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleScanDeviceType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemRecycleScanDeviceBinding((RelativeLayout) rootView,
          itemRecycleScanDeviceDelete, itemRecycleScanDeviceShop, itemRecycleScanDeviceSn,
          itemRecycleScanDeviceType);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
