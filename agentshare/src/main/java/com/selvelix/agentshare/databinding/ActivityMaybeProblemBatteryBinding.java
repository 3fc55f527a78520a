/*
 * Binds activity_maybe_problem_battery, exposing its root ConstraintLayout and the
 * may_be_problem_battery_fragment FragmentContainerView. The inflate overloads inflate the layout
 * and pass it to bind. bind requires that container beneath the root and otherwise throws
 * NullPointerException naming the missing id.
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

public final class ActivityMaybeProblemBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mayBeProblemBatteryFragment;

  private ActivityMaybeProblemBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mayBeProblemBatteryFragment) {
    this.rootView = rootView;
    this.mayBeProblemBatteryFragment = mayBeProblemBatteryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaybeProblemBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaybeProblemBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maybe_problem_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaybeProblemBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.may_be_problem_battery_fragment;
      // Only the root's descendants are searched, child by child, and the first match found is
      // returned.
      FragmentContainerView mayBeProblemBatteryFragment = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemBatteryFragment == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top view is not a ConstraintLayout,
      // e.g. when bind is given some other view.
      return new ActivityMaybeProblemBatteryBinding((ConstraintLayout) rootView,
          mayBeProblemBatteryFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
