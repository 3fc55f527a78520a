/*
 * Wraps the activity_my_staff layout and holds its root ConstraintLayout plus one
 * FragmentContainerView found under the id my_staff_nav_host_fragment. inflate builds the view
 * tree and passes it to bind. If that view is absent, bind throws a NullPointerException naming
 * the id. Otherwise bind builds the binding around the root.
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

public final class ActivityMyStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view here is looked up by the same id that ActivityMyDeviceBinding uses in its own layout.
   */
  @NonNull
  public final FragmentContainerView myStaffNavHostFragment;

  private ActivityMyStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView myStaffNavHostFragment) {
    this.rootView = rootView;
    this.myStaffNavHostFragment = myStaffNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout root rather than parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the lookup fails, the break skips the return and the error path reports the id by name.
    missingId: {
      id = R.id.my_staff_nav_host_fragment;
      FragmentContainerView myStaffNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myStaffNavHostFragment == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyStaffBinding((ConstraintLayout) rootView, myStaffNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
