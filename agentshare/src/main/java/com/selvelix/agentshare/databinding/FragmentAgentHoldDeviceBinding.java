/*
 * Binds the fragment_agent_hold_device layout: two RecyclerViews, a Divider, a SmartRefreshLayout,
 * a TitleBar and an included block wrapped in its own NoDataBinding. inflate creates the
 * ConstraintLayout root and passes it to bind. bind finds each view by ID in a fixed order and
 * either returns a complete binding or throws NullPointerException naming the first missing ID.
 * The nested binding is created inside bind, so both bindings come from the same lookup pass.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.Divider;
import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentAgentHoldDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentAgentHoldDeviceCategoryRecy;

  @NonNull
  public final Divider fragmentAgentHoldDeviceLine;

  /**
   * Typed as NoDataBinding rather than a View; bind builds it from the view found under
   * fragment_agent_hold_device_no_data.
   */
  @NonNull
  public final NoDataBinding fragmentAgentHoldDeviceNoData;

  @NonNull
  public final RecyclerView fragmentAgentHoldDeviceRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentHoldDeviceRefresh;

  @NonNull
  public final TitleBar fragmentAgentHoldDeviceTitle;

  private FragmentAgentHoldDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentAgentHoldDeviceCategoryRecy,
      @NonNull Divider fragmentAgentHoldDeviceLine, @NonNull NoDataBinding fragmentAgentHoldDeviceNoData,
      @NonNull RecyclerView fragmentAgentHoldDeviceRecy,
      @NonNull SmartRefreshLayout fragmentAgentHoldDeviceRefresh,
      @NonNull TitleBar fragmentAgentHoldDeviceTitle) {
    this.rootView = rootView;
    this.fragmentAgentHoldDeviceCategoryRecy = fragmentAgentHoldDeviceCategoryRecy;
    this.fragmentAgentHoldDeviceLine = fragmentAgentHoldDeviceLine;
    this.fragmentAgentHoldDeviceNoData = fragmentAgentHoldDeviceNoData;
    this.fragmentAgentHoldDeviceRecy = fragmentAgentHoldDeviceRecy;
    this.fragmentAgentHoldDeviceRefresh = fragmentAgentHoldDeviceRefresh;
    this.fragmentAgentHoldDeviceTitle = fragmentAgentHoldDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentHoldDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentHoldDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; a non-null parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.fragment_agent_hold_device, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six IDs are checked. A view of the wrong class under any of them fails with ClassCastException
   * at assignment rather than the missing-view error.
   */
  @NonNull
  public static FragmentAgentHoldDeviceBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.fragment_agent_hold_device_category_recy;
      RecyclerView fragmentAgentHoldDeviceCategoryRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceCategoryRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_hold_device_line;
      Divider fragmentAgentHoldDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceLine == null) {
        break missingId;
      }

      id = R.id.fragment_agent_hold_device_no_data;
      // Looked up as a plain View because it is passed on to NoDataBinding.bind rather than stored
      // directly.
      View fragmentAgentHoldDeviceNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceNoData == null) {
        break missingId;
      }
      // Runs before the remaining three lookups. NoDataBinding.bind is therefore called on the
      // included view even if fragment_agent_hold_device_recy later turns out to be missing, and
      // anything it throws propagates from here.
      NoDataBinding binding_fragmentAgentHoldDeviceNoData = NoDataBinding.bind(fragmentAgentHoldDeviceNoData);

      id = R.id.fragment_agent_hold_device_recy;
      RecyclerView fragmentAgentHoldDeviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_hold_device_refresh;
      SmartRefreshLayout fragmentAgentHoldDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_hold_device_title;
      TitleBar fragmentAgentHoldDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentHoldDeviceTitle == null) {
        break missingId;
      }

      // The cast is unchecked; a root other than ConstraintLayout throws ClassCastException even
      // after all six views were found.
      return new FragmentAgentHoldDeviceBinding((ConstraintLayout) rootView,
          fragmentAgentHoldDeviceCategoryRecy, fragmentAgentHoldDeviceLine,
          binding_fragmentAgentHoldDeviceNoData, fragmentAgentHoldDeviceRecy,
          fragmentAgentHoldDeviceRefresh, fragmentAgentHoldDeviceTitle);
    }
    // For example, if only fragment_agent_hold_device_refresh is absent, the four earlier lookups
    // pass. id then holds the refresh ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
