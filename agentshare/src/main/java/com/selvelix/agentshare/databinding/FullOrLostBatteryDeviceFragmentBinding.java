/*
 * Wraps the views of the layout R.layout.full_or_lost_battery_device_fragment: navigation and
 * action images, a tab strip, a filter row, a tips label, a divider, a refreshable list and an
 * included empty-state block. inflate builds that tree, optionally attaches it, and passes it to
 * bind. bind resolves eleven ids beneath the root in a fixed order, wraps the emptyView include in
 * a NoDataBinding, and lets the constructor store everything in final fields. A
 * NullPointerException naming the resource is thrown at the first id that cannot be found, so a
 * returned instance has every view field set.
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

public final class FullOrLostBatteryDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included empty-state layout rather than its root view.
   */
  @NonNull
  public final NoDataBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout tvFilterLl;

  private FullOrLostBatteryDeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivMap,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TabLayout tabLayout, @NonNull TextView tips,
      @NonNull View titleDivider, @NonNull TextView tvFilter, @NonNull LinearLayout tvFilterLl) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.titleDivider = titleDivider;
    this.tvFilter = tvFilter;
    this.tvFilterLl = tvFilterLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullOrLostBatteryDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullOrLostBatteryDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflated root, not the parent, is what bind receives.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.full_or_lost_battery_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullOrLostBatteryDeviceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, emptyView first and tvFilterLl last. For example, if both
    // ivMap and tips are absent, only ivMap is reported, because it is checked first and the
    // search stops there.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is wrapped immediately after being found, before any later view is looked up.
      NoDataBinding binding_emptyView = NoDataBinding.bind(emptyView);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      // Declared as a plain View, so a view of any class with this id is accepted and no cast can
      // fail here.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterLl;
      // The assignment cast enforces LinearLayout; another layout class carrying tvFilterLl throws
      // ClassCastException.
      LinearLayout tvFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FullOrLostBatteryDeviceFragmentBinding((LinearLayout) rootView,
          binding_emptyView, ivBack, ivMap, ivSearch, recyclerView, refreshView, tabLayout, tips,
          titleDivider, tvFilter, tvFilterLl);
    }
    // Only a break reaches this line. id then holds the first missing view, whose resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
