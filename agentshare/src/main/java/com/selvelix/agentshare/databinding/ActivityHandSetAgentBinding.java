/*
 * Wraps activity_hand_set_agent, which has a ConstraintLayout root holding one
 * FragmentContainerView. inflate creates the tree and bind looks up the container by
 * R.id.hand_set_agent_nav_host_fragment. bind returns the binding or throws a NullPointerException
 * named after that ID.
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

public final class ActivityHandSetAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is non-null in every built binding, because bind throws rather than construct one
   * without this view.
   */
  @NonNull
  public final FragmentContainerView handSetAgentNavHostFragment;

  private ActivityHandSetAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView handSetAgentNavHostFragment) {
    this.rootView = rootView;
    this.handSetAgentNavHostFragment = handSetAgentNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandSetAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandSetAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; if attachToParent is true it is added to parent
    // next, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_hand_set_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandSetAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand_set_agent_nav_host_fragment;
      FragmentContainerView handSetAgentNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (handSetAgentNavHostFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHandSetAgentBinding((ConstraintLayout) rootView,
          handSetAgentNavHostFragment);
    }
    // The error path runs only after the break above, with id still set to the container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
