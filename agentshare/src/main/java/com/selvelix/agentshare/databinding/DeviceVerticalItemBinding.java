/*
 * Binds an inflated RelativeLayout to the single custom DeviceVerticalStateView it must contain.
 * The two inflate overloads inflate the layout resource and pass the root to bind. bind either
 * wraps both views in an immutable instance or throws an exception that names the missing id.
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

import com.garnotor.sonata.widget.DeviceVerticalStateView;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file device_vertical_item.xml.
 */
public final class DeviceVerticalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed handle to the custom state view, fixed at construction so it always refers to the
   * instance from this layout.
   */
  @NonNull
  public final DeviceVerticalStateView deviceVerticalStateView;

  private DeviceVerticalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceVerticalStateView deviceVerticalStateView) {
    this.rootView = rootView;
    this.deviceVerticalStateView = deviceVerticalStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated. Attaching happens separately
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVerticalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id comes from the R class of com.rsr.xiudian, not this module's R. The lookup matches
      // on the integer value, so the child in the inflated layout must carry that same value.
      id = com.rsr.xiudian.R.id.deviceVerticalStateView;
      DeviceVerticalStateView deviceVerticalStateView = ViewBindings.findChildViewById(rootView, id);
      if (deviceVerticalStateView == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws before any binding exists.
      return new DeviceVerticalItemBinding((RelativeLayout) rootView, deviceVerticalStateView);
    }
    // Reached only through the break above, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
