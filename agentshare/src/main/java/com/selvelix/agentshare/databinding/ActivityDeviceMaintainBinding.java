/*
 * Binds the activity_device_maintain layout, a ConstraintLayout root, to its
 * FragmentContainerView, deviceMaintainNavHostFragment. The inflate methods build the tree and
 * pass the root to bind. bind looks up the container by id and wraps it with the root, or throws a
 * NullPointerException naming the id when the view is absent.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ActivityDeviceMaintainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView deviceMaintainNavHostFragment;

  private ActivityDeviceMaintainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deviceMaintainNavHostFragment) {
    this.rootView = rootView;
    this.deviceMaintainNavHostFragment = deviceMaintainNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's root rather than parent.
    // Attaching is done next, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMaintainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so on a break it still holds device_maintain_nav_host_fragment
    // for the error message.
    missingId: {
      id = R.id.device_maintain_nav_host_fragment;
      FragmentContainerView deviceMaintainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (deviceMaintainNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDeviceMaintainBinding((ConstraintLayout) rootView,
          deviceMaintainNavHostFragment);
    }
    // Converts the stored id to its package:type/entry name, which ends in
    // id/device_maintain_nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
