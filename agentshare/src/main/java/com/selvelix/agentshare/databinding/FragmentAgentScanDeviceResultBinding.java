/*
 * Holds direct references to the views of the fragment_agent_scan_device_result layout, so callers
 * can reach them without repeated lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up five required child views in
 * a fixed order. It builds the object only when all five are present, and otherwise throws with
 * the id of the first one it could not find. Every field is final, so the references stay tied to
 * the views found at bind time.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentScanDeviceResultBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind and is cast to LinearLayout, so the layout's top element
   * must be a LinearLayout. Otherwise bind throws a ClassCastException, but only after all five
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentAgentScanDeviceResult;

  @NonNull
  public final MaterialButton fragmentAgentScanDeviceResultConfirm;

  @NonNull
  public final TextView fragmentAgentScanDeviceResultContinue;

  /**
   * Never null once constructed, because bind throws before reaching the constructor whenever any
   * of the five ids is missing.
   */
  @NonNull
  public final RecyclerView fragmentAgentScanDeviceResultRecy;

  @NonNull
  public final TitleBar fragmentAgentScanDeviceResultTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentAgentScanDeviceResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentAgentScanDeviceResult,
      @NonNull MaterialButton fragmentAgentScanDeviceResultConfirm,
      @NonNull TextView fragmentAgentScanDeviceResultContinue,
      @NonNull RecyclerView fragmentAgentScanDeviceResultRecy,
      @NonNull TitleBar fragmentAgentScanDeviceResultTitle) {
    this.rootView = rootView;
    this.fragmentAgentScanDeviceResult = fragmentAgentScanDeviceResult;
    this.fragmentAgentScanDeviceResultConfirm = fragmentAgentScanDeviceResultConfirm;
    this.fragmentAgentScanDeviceResultContinue = fragmentAgentScanDeviceResultContinue;
    this.fragmentAgentScanDeviceResultRecy = fragmentAgentScanDeviceResultRecy;
    this.fragmentAgentScanDeviceResultTitle = fragmentAgentScanDeviceResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentScanDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params and the inflated view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentScanDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // suit parent while leaving the view detached. The addView below attaches it only when asked,
    // which means a caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.fragment_agent_scan_device_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentScanDeviceResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before checking the result, so breaking out of this labelled
    // block leaves id holding the first missing view, and later ids are never checked.
    missingId: {
      id = R.id.fragment_agent_scan_device_result;
      TextView fragmentAgentScanDeviceResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentScanDeviceResult == null) {
        break missingId;
      }

      id = R.id.fragment_agent_scan_device_result_confirm;
      MaterialButton fragmentAgentScanDeviceResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentScanDeviceResultConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_scan_device_result_continue;
      TextView fragmentAgentScanDeviceResultContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentScanDeviceResultContinue == null) {
        break missingId;
      }

      id = R.id.fragment_agent_scan_device_result_recy;
      RecyclerView fragmentAgentScanDeviceResultRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentScanDeviceResultRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_scan_device_result_title;
      TitleBar fragmentAgentScanDeviceResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentScanDeviceResultTitle == null) {
        break missingId;
      }

      return new FragmentAgentScanDeviceResultBinding((LinearLayout) rootView,
          fragmentAgentScanDeviceResult, fragmentAgentScanDeviceResultConfirm,
          fragmentAgentScanDeviceResultContinue, fragmentAgentScanDeviceResultRecy,
          fragmentAgentScanDeviceResultTitle);
    }
    // getResourceName returns the full package:type/name form, so a missing confirm button gives a
    // message ending in id/fragment_agent_scan_device_result_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
