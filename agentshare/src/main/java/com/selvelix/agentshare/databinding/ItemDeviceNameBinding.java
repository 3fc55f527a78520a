/*
 * Binds the item_device_name layout, which holds three TextViews and an ImageView under a
 * RelativeLayout root. bind fetches each child by id and stops at the first absent one; inflate
 * wraps it with inflation and optional attachment. A binding is built only when all four children
 * were found, and the constructor is private, so its public fields are never null.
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

public final class ItemDeviceNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDeviceModel;

  @NonNull
  public final TextView itemDevicePutStatus;

  @NonNull
  public final ImageView itemDeviceSelect;

  @NonNull
  public final TextView itemDeviceSnNo;

  private ItemDeviceNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDeviceModel, @NonNull TextView itemDevicePutStatus,
      @NonNull ImageView itemDeviceSelect, @NonNull TextView itemDeviceSnNo) {
    this.rootView = rootView;
    this.itemDeviceModel = itemDeviceModel;
    this.itemDevicePutStatus = itemDevicePutStatus;
    this.itemDeviceSelect = itemDeviceSelect;
    this.itemDeviceSnNo = itemDeviceSnNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Lookup order is model, put status, select, then serial number. With put status and select
    // both missing, the error names item_device_put_status.
    missingId: {
      id = com.rsr.xiudian.R.id.item_device_model;
      TextView itemDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceModel == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_put_status;
      TextView itemDevicePutStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePutStatus == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_select;
      // findChildViewById is generic, so the result is typed by this variable. A view with this id
      // that is not an ImageView throws ClassCastException at this assignment rather than being
      // reported as missing.
      ImageView itemDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSelect == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_sn_no;
      TextView itemDeviceSnNo = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSnNo == null) {
        break missingId;
      }

      return new ItemDeviceNameBinding((RelativeLayout) rootView, itemDeviceModel,
          itemDevicePutStatus, itemDeviceSelect, itemDeviceSnNo);
    }
    // Reached only through a break, so id holds the lookup that just failed, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
