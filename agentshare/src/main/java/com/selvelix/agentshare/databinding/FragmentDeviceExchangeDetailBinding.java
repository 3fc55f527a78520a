/*
 * Binds the fragment_device_exchange_detail layout, which holds two counters, a row container and
 * a list, plus a refresh container, a title bar and a nested NoDataBinding. Callers get an
 * instance from inflate or bind, and both paths end in bind. bind looks up seven children in order
 * and wraps the no_data view in its own binding. It throws with the resource name of the first
 * missing id, and because it casts the root, that root must be a LinearLayout.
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

public final class FragmentDeviceExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNum;

  @NonNull
  public final LinearLayout exchangeLl;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final RecyclerView fragmentDeviceExchangeDetailRecy;

  /**
   * Typed as NoDataBinding rather than View, so the views inside that block are reached through it
   * instead of through this class.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentDeviceExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNum, @NonNull LinearLayout exchangeLl, @NonNull TextView exchangeNum,
      @NonNull RecyclerView fragmentDeviceExchangeDetailRecy, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.exchangeLl = exchangeLl;
    this.exchangeNum = exchangeNum;
    this.fragmentDeviceExchangeDetailRecy = fragmentDeviceExchangeDetailRecy;
    this.noData = noData;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; when attachToParent is false the caller must add
    // getRoot() to a container.
    View root = inflater.inflate(R.layout.fragment_device_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceExchangeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_num;
      TextView addNum = ViewBindings.findChildViewById(rootView, id);
      if (addNum == null) {
        break missingId;
      }

      id = R.id.exchangeLl;
      LinearLayout exchangeLl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLl == null) {
        break missingId;
      }

      // This id is read from the R class of a different package, while the other ids use this
      // module's R; the lookup and the error message both use whatever int that constant holds.
      id = com.rsr.xiudian.R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.fragment_device_exchange_detail_recy;
      RecyclerView fragmentDeviceExchangeDetailRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceExchangeDetailRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Found as a plain View first, because the nested binding, not this class, knows the types
      // of the views inside it.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before refresh and titleBar are checked, so a failure inside it is
      // reported ahead of any missing id further down.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when rootView comes from a layout with
      // a different root type.
      return new FragmentDeviceExchangeDetailBinding((LinearLayout) rootView, addNum, exchangeLl,
          exchangeNum, fragmentDeviceExchangeDetailRecy, binding_noData, refresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
