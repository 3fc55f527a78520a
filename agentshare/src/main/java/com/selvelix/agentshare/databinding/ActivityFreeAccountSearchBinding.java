/*
 * Wraps activity_free_account_search, which has a LinearLayout root with an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a SearchView, a TextView and a view under
 * R.id.order_no_data. bind fetches these in a fixed order and wraps the last one in its own
 * NoDataBinding. It returns a binding only when all six were found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityFreeAccountSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freeAccountSearchBack;

  @NonNull
  public final RecyclerView freeAccountSearchRecy;

  @NonNull
  public final SmartRefreshLayout freeAccountSearchRefresh;

  @NonNull
  public final SearchView freeAccountSearchSearchView;

  @NonNull
  public final TextView freeAccountSearchTvSearch;

  /**
   * This field holds the NoDataBinding built from the view under R.id.order_no_data rather than
   * that view itself.
   */
  @NonNull
  public final NoDataBinding orderNoData;

  private ActivityFreeAccountSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView freeAccountSearchBack, @NonNull RecyclerView freeAccountSearchRecy,
      @NonNull SmartRefreshLayout freeAccountSearchRefresh,
      @NonNull SearchView freeAccountSearchSearchView,
      @NonNull TextView freeAccountSearchTvSearch, @NonNull NoDataBinding orderNoData) {
    this.rootView = rootView;
    this.freeAccountSearchBack = freeAccountSearchBack;
    this.freeAccountSearchRecy = freeAccountSearchRecy;
    this.freeAccountSearchRefresh = freeAccountSearchRefresh;
    this.freeAccountSearchSearchView = freeAccountSearchSearchView;
    this.freeAccountSearchTvSearch = freeAccountSearchTvSearch;
    this.orderNoData = orderNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so a null parent is only allowed while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_free_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeAccountSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it naming the view that failed.
    // For example, if the SearchView is absent, the back image, list and refresh layout have
    // already been found, the TextView and no-data view are never searched, and the message names
    // free_account_search_searchView.
    missingId: {
      id = R.id.free_account_search_back;
      ImageView freeAccountSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountSearchBack == null) {
        break missingId;
      }

      id = R.id.free_account_search_recy;
      RecyclerView freeAccountSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountSearchRecy == null) {
        break missingId;
      }

      id = R.id.free_account_search_refresh;
      SmartRefreshLayout freeAccountSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountSearchRefresh == null) {
        break missingId;
      }

      id = R.id.free_account_search_searchView;
      SearchView freeAccountSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountSearchSearchView == null) {
        break missingId;
      }

      id = R.id.free_account_search_tvSearch;
      TextView freeAccountSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountSearchTvSearch == null) {
        break missingId;
      }

      id = R.id.order_no_data;
      // The view is looked up as a plain View because it is turned into a NoDataBinding a few
      // lines down rather than stored directly.
      View orderNoData = ViewBindings.findChildViewById(rootView, id);
      if (orderNoData == null) {
        break missingId;
      }
      // This call runs only after the null check, so NoDataBinding.bind always receives a non-null
      // view, and any exception it throws propagates out of this bind.
      NoDataBinding binding_orderNoData = NoDataBinding.bind(orderNoData);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFreeAccountSearchBinding((LinearLayout) rootView, freeAccountSearchBack,
          freeAccountSearchRecy, freeAccountSearchRefresh, freeAccountSearchSearchView,
          freeAccountSearchTvSearch, binding_orderNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
