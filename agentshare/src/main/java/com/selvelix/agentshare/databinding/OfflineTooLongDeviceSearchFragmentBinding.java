/*
 * Binds the offline_too_long_device_search_fragment layout: a back ImageView, an AppCompat
 * SearchView with a tvSearch TextView, a SmartRefreshLayout with a RecyclerView, and the included
 * no_data view. It follows the same inflate-then-bind flow as the other bindings. bind checks six
 * IDs in order, wraps the include in a NoDataBinding, and builds the object only when every view
 * is found. The first missing ID aborts with a NullPointerException that carries its resource
 * name.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file offline_too_long_device_search_fragment.xml.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class OfflineTooLongDeviceSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView back;

  // Nested binding for the include: noData.getRoot() is the included root and noData.noDataContent
  // is its TextView.
  public final NoDataBinding noData;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refresh;

  // This is AppCompat's SearchView, so a layout holding the platform android.widget.SearchView
  // under this ID fails with a ClassCastException when bind assigns it.
  public final SearchView searchView;

  public final TextView tvSearch;

  private OfflineTooLongDeviceSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull NoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull SearchView searchView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.back = back;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTooLongDeviceSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineTooLongDeviceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned view is the layout's own root,
    // which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.offline_too_long_device_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTooLongDeviceSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.no_data;
      // If the include ID is absent, bind breaks with id set to no_data. If the include is present
      // but lacks no_data_content, the nested bind throws instead.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the @NonNull parameters hold for each
      // binding that bind returns.
      return new OfflineTooLongDeviceSearchFragmentBinding((LinearLayout) rootView, back,
          binding_noData, recyclerView, refresh, searchView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
