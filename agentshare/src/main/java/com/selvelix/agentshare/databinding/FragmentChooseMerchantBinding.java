/*
 * Binds the merchant-choice layout: a search field, a refresh layout, a list and a title bar, held
 * in final fields beside the LinearLayout root. Callers get an instance either from inflate, which
 * inflates the layout and calls bind, or from bind directly on an existing view. bind looks up the
 * four views in order. If one is missing, it throws a NullPointerException naming the first such
 * view instead of returning a partial binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentChooseMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; it is required like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TitleBar titleBar;

  private FragmentChooseMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull SearchView searchView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to build layout params; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_choose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each lookup searches by id below the root, so each view is found wherever it sits under
      // that root, including inside another bound view.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentChooseMerchantBinding((LinearLayout) rootView, recyclerView, refresh,
          searchView, titleBar);
    }
    // Reached only through a break, so id is the earliest id in the lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
