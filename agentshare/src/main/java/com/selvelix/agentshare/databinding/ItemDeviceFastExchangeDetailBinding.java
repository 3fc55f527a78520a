/*
 * Binds the item_device_fast_exchange_detail layout: three TextViews for number, time and type
 * under a RelativeLayout root. It follows the same inflate-then-bind path as the other row
 * bindings. bind checks each id in turn and throws a NullPointerException that names the first one
 * absent.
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

public final class ItemDeviceFastExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView exchangeTime;

  @NonNull
  public final TextView exchangeType;

  private ItemDeviceFastExchangeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeNum, @NonNull TextView exchangeTime,
      @NonNull TextView exchangeType) {
    this.rootView = rootView;
    this.exchangeNum = exchangeNum;
    this.exchangeTime = exchangeTime;
    this.exchangeType = exchangeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFastExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFastExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps the returned view as the row even
    // when attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_device_fast_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFastExchangeDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Checks run num, time, then type. For example, a layout lacking only exchange_type passes the
    // first two checks and breaks with id set to exchange_type.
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

      id = com.rsr.xiudian.R.id.exchange_type;
      TextView exchangeType = ViewBindings.findChildViewById(rootView, id);
      if (exchangeType == null) {
        break missingId;
      }

      // The three TextViews are passed in the constructor's declared order. Since all share one
      // type, swapping two would still compile and would bind the wrong views.
      return new ItemDeviceFastExchangeDetailBinding((RelativeLayout) rootView, exchangeNum,
          exchangeTime, exchangeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
