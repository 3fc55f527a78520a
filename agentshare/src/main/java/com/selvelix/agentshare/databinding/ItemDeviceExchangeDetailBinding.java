/*
 * Binds the item_device_exchange_detail layout, which holds a number TextView and a time TextView
 * under a RelativeLayout root. The steps run inflate, optional attach, then bind, and bind throws
 * naming the first absent view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemDeviceExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView exchangeTime;

  private ItemDeviceExchangeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeNum, @NonNull TextView exchangeTime) {
    this.rootView = rootView;
    this.exchangeNum = exchangeNum;
    this.exchangeTime = exchangeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the row itself rather than the
    // parent, which is the root bind needs.
    View root = inflater.inflate(R.layout.item_device_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceExchangeDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // On a break, id still holds the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the thrown message.
    missingId: {
      id = com.rsr.xiudian.R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.exchange_time;
      TextView exchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTime == null) {
        break missingId;
      }

      // rootView becomes the private root returned by getRoot(). exchangeNum and exchangeTime are
      // public and final, so they stay fixed for the binding's life.
      return new ItemDeviceExchangeDetailBinding((RelativeLayout) rootView, exchangeNum,
          exchangeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
