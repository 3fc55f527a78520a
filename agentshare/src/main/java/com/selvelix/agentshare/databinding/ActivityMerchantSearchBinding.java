/*
 * Wraps the activity_merchant_search layout and exposes its root LinearLayout and six children.
 * inflate builds the view tree and hands it to bind, which finds each child by id in turn. The
 * included no-data view is wrapped in a nested NoDataBinding instead of being stored as a plain
 * View. A missing child ends the lookups, and bind throws a NullPointerException naming that id,
 * so a constructed binding holds every reference.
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

public final class ActivityMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included view. Its children are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final NoDataBinding merchantChooseSearchNoData;

  @NonNull
  public final RecyclerView merchantChooseSearchRecy;

  @NonNull
  public final SmartRefreshLayout merchantChooseSearchRefresh;

  @NonNull
  public final ImageView merchantSearchBack;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The view in the
   * layout must be the appcompat type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView merchantSearchSearchView;

  @NonNull
  public final TextView merchantSearchTvSearch;

  /**
   * Private. bind calls it only once all six lookups have succeeded.
   */
  private ActivityMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding merchantChooseSearchNoData,
      @NonNull RecyclerView merchantChooseSearchRecy,
      @NonNull SmartRefreshLayout merchantChooseSearchRefresh,
      @NonNull ImageView merchantSearchBack, @NonNull SearchView merchantSearchSearchView,
      @NonNull TextView merchantSearchTvSearch) {
    this.rootView = rootView;
    this.merchantChooseSearchNoData = merchantChooseSearchNoData;
    this.merchantChooseSearchRecy = merchantChooseSearchRecy;
    this.merchantChooseSearchRefresh = merchantChooseSearchRefresh;
    this.merchantSearchBack = merchantSearchBack;
    this.merchantSearchSearchView = merchantSearchSearchView;
    this.merchantSearchTvSearch = merchantSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below, so the layout
    // root reaches bind, not the parent.
    View root = inflater.inflate(R.layout.activity_merchant_search, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the error path, with id holding the first id that
    // matched no view.
    missingId: {
      id = R.id.merchant_choose_search_no_data;
      View merchantChooseSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (merchantChooseSearchNoData == null) {
        break missingId;
      }
      // The view found under merchant_choose_search_no_data becomes the root of the nested
      // binding. This step runs before the remaining lookups, so the nested binding is built even
      // if a later lookup fails.
      NoDataBinding binding_merchantChooseSearchNoData = NoDataBinding.bind(merchantChooseSearchNoData);

      id = R.id.merchant_choose_search_recy;
      RecyclerView merchantChooseSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (merchantChooseSearchRecy == null) {
        break missingId;
      }

      id = R.id.merchant_choose_search_refresh;
      SmartRefreshLayout merchantChooseSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (merchantChooseSearchRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_search_back;
      ImageView merchantSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchBack == null) {
        break missingId;
      }

      id = R.id.merchant_search_searchView;
      SearchView merchantSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchSearchView == null) {
        break missingId;
      }

      id = R.id.merchant_search_tvSearch;
      TextView merchantSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchTvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMerchantSearchBinding((LinearLayout) rootView,
          binding_merchantChooseSearchNoData, merchantChooseSearchRecy, merchantChooseSearchRefresh,
          merchantSearchBack, merchantSearchSearchView, merchantSearchTvSearch);
    }
    // The full resource name makes the message point at the missing view. For example, an absent
    // back button gives a message ending in id/merchant_search_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
