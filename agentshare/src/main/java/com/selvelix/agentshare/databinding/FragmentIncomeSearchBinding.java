/*
 * Holds the six views of the income-search layout. inflate builds R.layout.fragment_income_search
 * and forwards the root to bind. bind looks up back, no_data, recyclerView, refresh, searchView
 * and tvSearch in that order and returns an instance only if all are present. Otherwise it stops
 * at the first missing one with a NullPointerException naming its resource.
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

public final class FragmentIncomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the androidx.appcompat SearchView, so callers must use its listener interfaces rather
   * than those of the platform android.widget.SearchView.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  private FragmentIncomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull NoDataBinding noData, @NonNull RecyclerView recyclerView,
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
  public static FragmentIncomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income_search, parent, false);
    // attachToParent true needs a non-null parent. Attaching happens before bind, so the root may
    // already sit in parent when a missing view throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included no-data view is wrapped at once, so back and no_data are both confirmed
      // before recyclerView is searched. The wrapper, not the raw view, is what the noData field
      // keeps.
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

      // Reached only when all six lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentIncomeSearchBinding((LinearLayout) rootView, back, binding_noData,
          recyclerView, refresh, searchView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
