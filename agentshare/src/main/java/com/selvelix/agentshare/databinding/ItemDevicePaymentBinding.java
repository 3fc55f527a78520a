/*
 * Binds the item_device_payment layout, whose root is a LinearLayout rather than a RelativeLayout,
 * and getRoot() returns that LinearLayout type. It exposes time, type and value TextViews, created
 * through inflate or bind. bind throws a NullPointerException naming the first missing view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemDevicePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDevicePaymentTime;

  @NonNull
  public final TextView itemDevicePaymentType;

  @NonNull
  public final TextView itemDevicePaymentValue;

  private ItemDevicePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDevicePaymentTime, @NonNull TextView itemDevicePaymentType,
      @NonNull TextView itemDevicePaymentValue) {
    this.rootView = rootView;
    this.itemDevicePaymentTime = itemDevicePaymentTime;
    this.itemDevicePaymentType = itemDevicePaymentType;
    this.itemDevicePaymentValue = itemDevicePaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching waits until after
    // inflation. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePaymentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Lookups run time, type, then value, and the first null breaks out with id naming it. For
    // example, when type and value are both missing, the error names item_device_payment_type.
    missingId: {
      id = com.rsr.xiudian.R.id.item_device_payment_time;
      TextView itemDevicePaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePaymentTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_payment_type;
      TextView itemDevicePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePaymentType == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_payment_value;
      TextView itemDevicePaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePaymentValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a tree whose root is a RelativeLayout throws
      // ClassCastException here.
      return new ItemDevicePaymentBinding((LinearLayout) rootView, itemDevicePaymentTime,
          itemDevicePaymentType, itemDevicePaymentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
