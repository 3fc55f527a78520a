/*
 * Gives typed access to the offline_too_long_device_fragment layout: a title bar and divider, a
 * header hint, map and filter views with their LinearLayout containers, a search icon, a
 * SmartRefreshLayout with a RecyclerView, and an included no_data view. bind resolves eleven
 * children of the root in a fixed order and returns a binding only when all are present. The
 * included view is wrapped in its own NoDataBinding, so its TextView is reachable through the
 * noData field. Any absent view ends bind with a NullPointerException that names its resource ID.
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

/**
 * A view binding class for the layout file offline_too_long_device_fragment.xml.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class OfflineTooLongDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView ivMap;

  public final LinearLayout ivMapLl;

  public final ImageView ivSearch;

  // This is not a View but the NoDataBinding of the included layout; its getRoot gives the
  // included root, and noDataContent gives its TextView.
  public final NoDataBinding noData;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refresh;

  public final TitleBar titleBar;

  // Typed as plain View, so bind accepts any view class under the titleDivider ID.
  public final View titleDivider;

  public final TextView tvFilter;

  public final LinearLayout tvFilterLl;

  public final TextView tvHeaderHint;

  private OfflineTooLongDeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMap, @NonNull LinearLayout ivMapLl, @NonNull ImageView ivSearch,
      @NonNull NoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar,
      @NonNull View titleDivider, @NonNull TextView tvFilter, @NonNull LinearLayout tvFilterLl,
      @NonNull TextView tvHeaderHint) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivMapLl = ivMapLl;
    this.ivSearch = ivSearch;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
    this.tvFilter = tvFilter;
    this.tvFilterLl = tvFilterLl;
    this.tvHeaderHint = tvHeaderHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTooLongDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params; use the three-argument overload
    // to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineTooLongDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs in order to find children and cast to LinearLayout.
    View root = inflater.inflate(R.layout.offline_too_long_device_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTooLongDeviceFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMapLl;
      LinearLayout ivMapLl = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLl == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The included layout's root is found by the include ID no_data and kept as a plain View for
      // the nested bind.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // For a missing no_data_content, NoDataBinding.bind throws its own NullPointerException
      // instead of breaking here, so that error names the inner ID. The included root must also be
      // a LinearLayout.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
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

      id = R.id.tvHeaderHint;
      TextView tvHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OfflineTooLongDeviceFragmentBinding((LinearLayout) rootView, ivMap, ivMapLl,
          ivSearch, binding_noData, recyclerView, refresh, titleBar, titleDivider, tvFilter,
          tvFilterLl, tvHeaderHint);
    }
    // Only a break arrives here, with id set to the first missing ID in lookup order. For example,
    // if tvFilter and tvHeaderHint are both absent, tvFilter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
