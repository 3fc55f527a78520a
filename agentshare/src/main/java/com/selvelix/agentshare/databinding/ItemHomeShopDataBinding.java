/*
 * Binds the item_home_shop_data layout, rooted at a LinearLayout, to eight required child views,
 * among them a TabLayout, a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each view by id in field order and either
 * returns a complete binding or throws, naming the first id it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class ItemHomeShopDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeShopDataOpen;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLl;

  /**
   * Typed as SmartRefreshLayout from a third-party refresh library. The view under this id must be
   * of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only from bind, once all eight views are known to be non-null.
   */
  private ItemHomeShopDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeShopDataOpen, @NonNull ImageView left, @NonNull TextView noData,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewLl,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView right,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homeShopDataOpen = homeShopDataOpen;
    this.left = left;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.recyclerViewLl = recyclerViewLl;
    this.refresh = refresh;
    this.right = right;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_home_shop_data, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShopDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. The first null result breaks out with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.home_shop_data_open;
      TextView homeShopDataOpen = ViewBindings.findChildViewById(rootView, id);
      if (homeShopDataOpen == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLl;
      LinearLayout recyclerViewLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must be a LinearLayout for this cast.
      return new ItemHomeShopDataBinding((LinearLayout) rootView, homeShopDataOpen, left, noData,
          recyclerView, recyclerViewLl, refresh, right, tabLayout);
    }
    // Turns the leftover id into a resource name for the error. Only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
