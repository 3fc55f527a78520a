/*
 * Wraps the device_horizontal_item layout, a RelativeLayout holding a plain View and a
 * DeviceHorizontalStateView. inflate builds the tree and passes the root to bind. bind looks up
 * the line view first and then the state view, and constructs the binding only if both are found.
 * Otherwise it throws a NullPointerException naming the id that was missing.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.DeviceHorizontalStateView;
import com.selvelix.agentshare.R;

public final class DeviceHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View deviceHorizontalLine;

  @NonNull
  public final DeviceHorizontalStateView deviceHorizontalStateView;

  private DeviceHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View deviceHorizontalLine,
      @NonNull DeviceHorizontalStateView deviceHorizontalStateView) {
    this.rootView = rootView;
    this.deviceHorizontalLine = deviceHorizontalLine;
    this.deviceHorizontalStateView = deviceHorizontalStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the RelativeLayout root is returned for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.device_horizontal_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHorizontalItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child for the error message.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.deviceHorizontalLine;
      View deviceHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceHorizontalLine == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.deviceHorizontalStateView;
      // The result type of findChildViewById is inferred from this variable, so a view with this
      // id but of another class fails with ClassCastException here instead of being reported as
      // missing.
      DeviceHorizontalStateView deviceHorizontalStateView = ViewBindings.findChildViewById(rootView, id);
      if (deviceHorizontalStateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DeviceHorizontalItemBinding((RelativeLayout) rootView, deviceHorizontalLine,
          deviceHorizontalStateView);
    }
    // Names the id of the failed lookup, e.g. package:id/deviceHorizontalLine when the line view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
