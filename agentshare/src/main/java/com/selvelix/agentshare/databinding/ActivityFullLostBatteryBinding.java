/*
 * Wraps activity_full_lost_battery, which has a ConstraintLayout root holding one
 * FragmentContainerView found by R.id.device_nav_full_lose_fragment. inflate builds the views and
 * bind returns the binding. If the container is absent, bind throws a NullPointerException with
 * that ID's resource name.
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

public final class ActivityFullLostBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView deviceNavFullLoseFragment;

  private ActivityFullLostBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deviceNavFullLoseFragment) {
    this.rootView = rootView;
    this.deviceNavFullLoseFragment = deviceNavFullLoseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullLostBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullLostBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below, and the inflater is always told not
    // to attach, so parent must be non-null if the flag is true.
    View root = inflater.inflate(R.layout.activity_full_lost_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullLostBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup decides the outcome: a null result skips the constructor and reaches
      // the throw, since id already holds this ID.
      id = R.id.device_nav_full_lose_fragment;
      FragmentContainerView deviceNavFullLoseFragment = ViewBindings.findChildViewById(rootView, id);
      if (deviceNavFullLoseFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityFullLostBatteryBinding((ConstraintLayout) rootView,
          deviceNavFullLoseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
