/*
 * Wraps the view tree of the fragment_order_search layout and holds typed references to nine of
 * its child views, so callers do not have to repeat the lookups. Both inflate overloads build the
 * tree and hand it to bind. bind looks up each required id in a fixed order and either returns a
 * fully filled instance or throws, naming the first id it could not find. The included layout
 * under order_no_data is exposed as a nested NoDataBinding rather than as a raw view. All fields
 * are final and are set once in the constructor.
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

public final class FragmentOrderSearchBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. bind casts the passed view to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included layout, so that layout's own children are reached
   * through it rather than through this class.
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

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountIncome;

  @NonNull
  public final LinearLayout tvOrderCountLl;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private FragmentOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding orderNoData, @NonNull ImageView orderSearchBack,
      @NonNull RecyclerView orderSearchRecy, @NonNull SmartRefreshLayout orderSearchRefresh,
      @NonNull SearchView orderSearchSearchView, @NonNull TextView orderSearchTvSearch,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderCountIncome,
      @NonNull LinearLayout tvOrderCountLl) {
    this.rootView = rootView;
    this.orderNoData = orderNoData;
    this.orderSearchBack = orderSearchBack;
    this.orderSearchRecy = orderSearchRecy;
    this.orderSearchRefresh = orderSearchRefresh;
    this.orderSearchSearchView = orderSearchSearchView;
    this.orderSearchTvSearch = orderSearchTvSearch;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountIncome = tvOrderCountIncome;
    this.tvOrderCountLl = tvOrderCountLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no parent to
   * resolve against.
   */
  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false keeps
    // the tree detached while it is bound.
    View root = inflater.inflate(R.layout.fragment_order_search, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException before any binding
      // is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The failing id is recorded before each lookup, so breaking out leaves id on the first absent
    // view and skips the later lookups. For example, if order_search_recy is absent, the first two
    // lookups succeed, id holds R.id.order_search_recy, and the message names that entry.
    missingId: {
      id = R.id.order_no_data;
      View orderNoData = ViewBindings.findChildViewById(rootView, id);
      if (orderNoData == null) {
        break missingId;
      }
      // The nested binding is created at once, before any of the remaining ids are looked up.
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

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderCountIncome;
      TextView tvOrderCountIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderCountLl;
      LinearLayout tvOrderCountLl = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountLl == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentOrderSearchBinding((LinearLayout) rootView, binding_orderNoData,
          orderSearchBack, orderSearchRecy, orderSearchRefresh, orderSearchSearchView,
          orderSearchTvSearch, tvOrderCount, tvOrderCountIncome, tvOrderCountLl);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, which is then used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
