/*
 * Gives typed access to the views of the fragment_agent_order_search layout, whose root is a
 * LinearLayout. These are a back image, a SearchView, a search text view, a refreshable recycler
 * and an included no-data view. Either inflate overload leads to bind. bind resolves the six
 * children by id, wraps the no-data child as a NoDataBinding and passes everything to the private
 * constructor. References are final and fixed when bind runs.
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

public final class FragmentAgentOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the child with id fragment_agent_order_no_data.
   */
  @NonNull
  public final NoDataBinding fragmentAgentOrderNoData;

  @NonNull
  public final ImageView fragmentAgentOrderSearchBack;

  @NonNull
  public final RecyclerView fragmentAgentOrderSearchRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentOrderSearchRefresh;

  /**
   * This is the AppCompat SearchView from androidx.appcompat.widget, not
   * android.widget.SearchView; the layout must use the same class or the lookup's generic cast
   * fails.
   */
  @NonNull
  public final SearchView fragmentAgentOrderSearchSearchView;

  @NonNull
  public final TextView fragmentAgentOrderSearchTvSearch;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentAgentOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding fragmentAgentOrderNoData,
      @NonNull ImageView fragmentAgentOrderSearchBack,
      @NonNull RecyclerView fragmentAgentOrderSearchRecy,
      @NonNull SmartRefreshLayout fragmentAgentOrderSearchRefresh,
      @NonNull SearchView fragmentAgentOrderSearchSearchView,
      @NonNull TextView fragmentAgentOrderSearchTvSearch) {
    this.rootView = rootView;
    this.fragmentAgentOrderNoData = fragmentAgentOrderNoData;
    this.fragmentAgentOrderSearchBack = fragmentAgentOrderSearchBack;
    this.fragmentAgentOrderSearchRecy = fragmentAgentOrderSearchRecy;
    this.fragmentAgentOrderSearchRefresh = fragmentAgentOrderSearchRefresh;
    this.fragmentAgentOrderSearchSearchView = fragmentAgentOrderSearchSearchView;
    this.fragmentAgentOrderSearchTvSearch = fragmentAgentOrderSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static FragmentAgentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. A given parent only shapes layout params, and
   * addView runs only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentAgentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root for the final cast; any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentAgentOrderSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The first lookup that comes back null breaks out of this block with id still holding its id.
    // The order here decides which child is reported when several are missing.
    missingId: {
      id = R.id.fragment_agent_order_no_data;
      View fragmentAgentOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderNoData == null) {
        break missingId;
      }
      // Wraps the included view before the remaining lookups run, so only the wrapper is kept.
      NoDataBinding binding_fragmentAgentOrderNoData = NoDataBinding.bind(fragmentAgentOrderNoData);

      id = R.id.fragment_agent_order_search_back;
      ImageView fragmentAgentOrderSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderSearchBack == null) {
        break missingId;
      }

      id = R.id.fragment_agent_order_search_recy;
      RecyclerView fragmentAgentOrderSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderSearchRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_order_search_refresh;
      SmartRefreshLayout fragmentAgentOrderSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderSearchRefresh == null) {
        break missingId;
      }

      // These ids are in camelCase (searchView, tvSearch), unlike the rest of the layout's ids,
      // and must match the layout exactly.
      id = R.id.fragment_agent_order_search_searchView;
      SearchView fragmentAgentOrderSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderSearchSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_agent_order_search_tvSearch;
      TextView fragmentAgentOrderSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOrderSearchTvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new FragmentAgentOrderSearchBinding((LinearLayout) rootView,
          binding_fragmentAgentOrderNoData, fragmentAgentOrderSearchBack,
          fragmentAgentOrderSearchRecy, fragmentAgentOrderSearchRefresh,
          fragmentAgentOrderSearchSearchView, fragmentAgentOrderSearchTvSearch);
    }
    // The failed id is turned into its resource name. A missing back button gives a message ending
    // in id/fragment_agent_order_search_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
