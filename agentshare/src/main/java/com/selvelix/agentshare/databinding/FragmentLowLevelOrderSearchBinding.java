/*
 * Collects the views of the fragment_low_level_order_search layout, whose top view is a
 * LinearLayout, into one object. Both inflate methods end in bind, and bind finds six child views
 * by ID in a fixed order. The included no-data view is wrapped in its own NoDataBinding, so that
 * field exposes a nested binding rather than a raw View. The first missing ID is reported in a
 * NullPointerException, and the object is built only when every view is found.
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

public final class FragmentLowLevelOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included no-data layout, built in bind by passing the found view to
   * NoDataBinding.bind.
   */
  @NonNull
  public final NoDataBinding orderNoData;

  @NonNull
  public final ImageView orderSearchBack;

  @NonNull
  public final RecyclerView orderSearchRecy;

  @NonNull
  public final SmartRefreshLayout orderSearchRefresh;

  @NonNull
  public final SearchView orderSearchSearchView;

  @NonNull
  public final TextView orderSearchTvSearch;

  /**
   * Private so that only bind, after all its lookups succeed, creates instances.
   */
  private FragmentLowLevelOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding orderNoData, @NonNull ImageView orderSearchBack,
      @NonNull RecyclerView orderSearchRecy, @NonNull SmartRefreshLayout orderSearchRefresh,
      @NonNull SearchView orderSearchSearchView, @NonNull TextView orderSearchTvSearch) {
    this.rootView = rootView;
    this.orderNoData = orderNoData;
    this.orderSearchBack = orderSearchBack;
    this.orderSearchRecy = orderSearchRecy;
    this.orderSearchRefresh = orderSearchRefresh;
    this.orderSearchSearchView = orderSearchSearchView;
    this.orderSearchTvSearch = orderSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLowLevelOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since parent.addView is called on it; the
   * layout is inflated unattached so that root is the layout's own top view and not the parent.
   */
  @NonNull
  public static FragmentLowLevelOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_low_level_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLowLevelOrderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so if every view is missing the error names order_no_data.
      id = R.id.order_no_data;
      View orderNoData = ViewBindings.findChildViewById(rootView, id);
      if (orderNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataBinding.bind always gets a found view.
      NoDataBinding binding_orderNoData = NoDataBinding.bind(orderNoData);

      id = R.id.order_search_back;
      ImageView orderSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchBack == null) {
        break missingId;
      }

      id = R.id.order_search_recy;
      RecyclerView orderSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchRecy == null) {
        break missingId;
      }

      id = R.id.order_search_refresh;
      SmartRefreshLayout orderSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchRefresh == null) {
        break missingId;
      }

      id = R.id.order_search_searchView;
      SearchView orderSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchSearchView == null) {
        break missingId;
      }

      id = R.id.order_search_tvSearch;
      TextView orderSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchTvSearch == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here with
      // ClassCastException.
      return new FragmentLowLevelOrderSearchBinding((LinearLayout) rootView, binding_orderNoData,
          orderSearchBack, orderSearchRecy, orderSearchRefresh, orderSearchSearchView,
          orderSearchTvSearch);
    }
    // getResourceName gives the full resource name, so a missing search box yields a message
    // ending in id/order_search_searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
