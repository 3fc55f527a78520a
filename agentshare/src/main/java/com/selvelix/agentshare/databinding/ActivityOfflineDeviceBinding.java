/*
 * Wraps the activity_offline_device layout and exposes its root LinearLayout and eight children.
 * The children include a RecyclerView inside a SmartRefreshLayout, a TitleBar, filter and info
 * views, a search ImageView, and an included no-data view wrapped as a nested NoDataBinding.
 * inflate builds the tree and hands it to bind, which looks the children up by id in order. The
 * first missing id makes bind throw a NullPointerException naming it, so a constructed binding
 * holds all eight references.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOfflineDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found under no_data. Its own children are reached
   * through it.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilter;

  /**
   * Declared as LinearLayout, so the view with id tvFilterLl must be a LinearLayout. Any other
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvFilterLl;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private. bind calls it only after all eight lookups have returned views.
   */
  private ActivityOfflineDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ImageView search,
      @NonNull TitleBar titleBar, @NonNull TextView tvFilter, @NonNull LinearLayout tvFilterLl,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.search = search;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
    this.tvFilterLl = tvFilterLl;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout root rather than parent.
    // Passing parent still supplies layout params from the root's XML attributes.
    View root = inflater.inflate(R.layout.activity_offline_device, parent, false);
    // A true flag needs a non-null parent. With a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block past the return, with id holding the lookup that failed. Lookups
    // after it are not tried.
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wraps the no_data view before the remaining lookups run. The resulting NoDataBinding, not
      // the raw View, is what the constructor receives.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterLl;
      LinearLayout tvFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLl == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ActivityOfflineDeviceBinding((LinearLayout) rootView, binding_noData, recyclerView,
          refreshView, search, titleBar, tvFilter, tvFilterLl, tvInfo);
    }
    // Converts the failed int id to its full resource name. For example, a missing tvInfo gives a
    // message ending in id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
