/*
 * Holds typed references to the views of R.layout.fragment_agent_choose_device, a screen with two
 * lists, a search field, a refresh container, a confirm button, a text hint and a no-data area.
 * inflate creates the tree and passes its root to bind. bind fetches nine required children by ID,
 * wraps the no-data child in a NoDataBinding, and passes everything to the private constructor.
 * Unlike the other screens, the root here is a LinearLayout, so getRoot and the cast in bind both
 * use that type.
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

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentAgentChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentAgentChooseDeviceBack;

  @NonNull
  public final RecyclerView fragmentAgentChooseDeviceCategoryRecy;

  @NonNull
  public final MaterialButton fragmentAgentChooseDeviceConfirm;

  /**
   * Holds a nested binding built from the view found under
   * R.id.fragment_agent_choose_device_no_data, so its inner views are reached through this field.
   */
  @NonNull
  public final NoDataBinding fragmentAgentChooseDeviceNoData;

  @NonNull
  public final RecyclerView fragmentAgentChooseDeviceRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentChooseDeviceRefresh;

  /**
   * The androidx.appcompat SearchView, not the platform android.widget one, so the view under this
   * ID must be that class or a subclass.
   */
  @NonNull
  public final SearchView fragmentAgentChooseDeviceSearchView;

  @NonNull
  public final TextView fragmentAgentChooseDeviceTvSearch;

  @NonNull
  public final TextView tips;

  /**
   * Private, so an instance can only come from bind once all ten references are resolved; it
   * assigns each one unchanged.
   */
  private FragmentAgentChooseDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentAgentChooseDeviceBack,
      @NonNull RecyclerView fragmentAgentChooseDeviceCategoryRecy,
      @NonNull MaterialButton fragmentAgentChooseDeviceConfirm,
      @NonNull NoDataBinding fragmentAgentChooseDeviceNoData,
      @NonNull RecyclerView fragmentAgentChooseDeviceRecy,
      @NonNull SmartRefreshLayout fragmentAgentChooseDeviceRefresh,
      @NonNull SearchView fragmentAgentChooseDeviceSearchView,
      @NonNull TextView fragmentAgentChooseDeviceTvSearch, @NonNull TextView tips) {
    this.rootView = rootView;
    this.fragmentAgentChooseDeviceBack = fragmentAgentChooseDeviceBack;
    this.fragmentAgentChooseDeviceCategoryRecy = fragmentAgentChooseDeviceCategoryRecy;
    this.fragmentAgentChooseDeviceConfirm = fragmentAgentChooseDeviceConfirm;
    this.fragmentAgentChooseDeviceNoData = fragmentAgentChooseDeviceNoData;
    this.fragmentAgentChooseDeviceRecy = fragmentAgentChooseDeviceRecy;
    this.fragmentAgentChooseDeviceRefresh = fragmentAgentChooseDeviceRefresh;
    this.fragmentAgentChooseDeviceSearchView = fragmentAgentChooseDeviceSearchView;
    this.fragmentAgentChooseDeviceTvSearch = fragmentAgentChooseDeviceTvSearch;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without container layout
    // params until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than parent, which is
    // the view bind needs; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_agent_choose_device, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which therefore requires a non-null parent; bind runs
      // after this, on the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentChooseDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for failures: each null result breaks out to the throw
    // below, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.fragment_agent_choose_device_back;
      ImageView fragmentAgentChooseDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceBack == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_category_recy;
      RecyclerView fragmentAgentChooseDeviceCategoryRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceCategoryRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_confirm;
      MaterialButton fragmentAgentChooseDeviceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_no_data;
      // Fetched as a plain View because NoDataBinding.bind takes care of its type; the null check
      // first means a missing container is reported under this ID.
      View fragmentAgentChooseDeviceNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceNoData == null) {
        break missingId;
      }
      // The nested bind runs before the five later lookups, so if it throws, those lookups never
      // run and the exception is not the missing-view message.
      NoDataBinding binding_fragmentAgentChooseDeviceNoData = NoDataBinding.bind(fragmentAgentChooseDeviceNoData);

      id = R.id.fragment_agent_choose_device_recy;
      RecyclerView fragmentAgentChooseDeviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_refresh;
      SmartRefreshLayout fragmentAgentChooseDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_searchView;
      SearchView fragmentAgentChooseDeviceSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_agent_choose_device_tvSearch;
      TextView fragmentAgentChooseDeviceTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentChooseDeviceTvSearch == null) {
        break missingId;
      }

      // The last lookup; if it returns null after eight successes, the exception names tips.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentAgentChooseDeviceBinding((LinearLayout) rootView,
          fragmentAgentChooseDeviceBack, fragmentAgentChooseDeviceCategoryRecy,
          fragmentAgentChooseDeviceConfirm, binding_fragmentAgentChooseDeviceNoData,
          fragmentAgentChooseDeviceRecy, fragmentAgentChooseDeviceRefresh,
          fragmentAgentChooseDeviceSearchView, fragmentAgentChooseDeviceTvSearch, tips);
    }
    // getResourceName gives the readable package:type/entry name of the failed ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
