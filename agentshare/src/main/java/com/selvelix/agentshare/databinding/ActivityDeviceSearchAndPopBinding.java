/*
 * Wraps the activity_device_search_and_pop layout, which has a ConstraintLayout root holding one
 * FragmentContainerView. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up the container by ID and, if it is absent, throws a NullPointerException naming that ID.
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

public final class ActivityDeviceSearchAndPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container found by R.id.device_search_pop_nav_host_fragment is non-null in every built
   * binding, because bind throws instead of constructing one with a missing view.
   */
  @NonNull
  public final FragmentContainerView deviceSearchPopNavHostFragment;

  private ActivityDeviceSearchAndPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deviceSearchPopNavHostFragment) {
    this.rootView = rootView;
    this.deviceSearchPopNavHostFragment = deviceSearchPopNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSearchAndPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSearchAndPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, and the attach is
    // done by hand below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_device_search_and_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSearchAndPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_search_pop_nav_host_fragment;
      FragmentContainerView deviceSearchPopNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (deviceSearchPopNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDeviceSearchAndPopBinding((ConstraintLayout) rootView,
          deviceSearchPopNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
