/*
 * Binds the views of the fragment_agent_search layout: a back image, a search view, a search text,
 * a refreshable list and a nested no-data section. The inflate overloads produce a root view and
 * pass it to bind. bind resolves six ids in turn and fails fast on the first one that is absent.
 * Unlike the other children, the no-data child is not stored as a raw view. It is handed to
 * NoDataBinding.bind, and the result is kept, so callers reach that section's views through a
 * second binding object.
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

public final class FragmentAgentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by NoDataBinding.bind for the included no-data child, not the child
   * view itself.
   */
  @NonNull
  public final NoDataBinding fragmentAgentChooseSearchNoData;

  @NonNull
  public final RecyclerView fragmentAgentChooseSearchRecy;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout fragmentAgentChooseSearchRefresh;

  @NonNull
  public final ImageView fragmentAgentSearchBack;

  @NonNull
  public final SearchView fragmentAgentSearchSearchView;

  @NonNull
  public final TextView fragmentAgentSearchTvSearch;

  private FragmentAgentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding fragmentAgentChooseSearchNoData,
      @NonNull RecyclerView fragmentAgentChooseSearchRecy,
      @NonNull SmartRefreshLayout fragmentAgentChooseSearchRefresh,
      @NonNull ImageView fragmentAgentSearchBack, @NonNull SearchView fragmentAgentSearchSearchView,
      @NonNull TextView fragmentAgentSearchTvSearch) {
    this.rootView = rootView;
    this.fragmentAgentChooseSearchNoData = fragmentAgentChooseSearchNoData;
    this.fragmentAgentChooseSearchRecy = fragmentAgentChooseSearchRecy;
    this.fragmentAgentChooseSearchRefresh = fragmentAgentChooseSearchRefresh;
    this.fragmentAgentSearchBack = fragmentAgentSearchBack;
    this.fragmentAgentSearchSearchView = fragmentAgentSearchSearchView;
    this.fragmentAgentSearchTvSearch = fragmentAgentSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the usual choice when the fragment hands the
    // root to the framework itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params here, and is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_agent_choose_search_no_data;
      // Found as a plain View because the child is bound by its own binding class on the next
      // step, not cast to a widget type.
      View fragmentAgentChooseSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseSearchNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything NoDataBinding.bind throws surfaces before
      // the list, refresh, back, search view and text ids are checked.
      NoDataBinding binding_fragmentAgentChooseSearchNoData = NoDataBinding.bind(fragmentAgentChooseSearchNoData);

      id = R.id.fragment_agent_choose_search_recy;
      RecyclerView fragmentAgentChooseSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseSearchRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_search_refresh;
      SmartRefreshLayout fragmentAgentChooseSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseSearchRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_search_back;
      ImageView fragmentAgentSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentSearchBack == null) {
        break missingId;
      }

      // The id names use mixed case (searchView, tvSearch), so they must match the layout exactly
      // as written.
      id = R.id.fragment_agent_search_searchView;
      SearchView fragmentAgentSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentSearchSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_agent_search_tvSearch;
      TextView fragmentAgentSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentSearchTvSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and it casts the root to
      // LinearLayout.
      return new FragmentAgentSearchBinding((LinearLayout) rootView,
          binding_fragmentAgentChooseSearchNoData, fragmentAgentChooseSearchRecy,
          fragmentAgentChooseSearchRefresh, fragmentAgentSearchBack, fragmentAgentSearchSearchView,
          fragmentAgentSearchTvSearch);
    }
    // Since id still holds the failed lookup, a missing back image yields a message ending in
    // id/fragment_agent_search_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
