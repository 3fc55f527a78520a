/*
 * Binds the activity_agent layout, a ConstraintLayout root, to its single FragmentContainerView,
 * agentNavHostFragment. The inflate methods build the tree and pass the root to bind. bind looks
 * up the container by id and wraps it together with the root, or throws a NullPointerException
 * naming the id when the view is absent.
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

public final class ActivityAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView agentNavHostFragment;

  private ActivityAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView agentNavHostFragment) {
    this.rootView = rootView;
    this.agentNavHostFragment = agentNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's root, not parent. Attaching
    // happens afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the failure path share one exit. id still holds
    // agent_nav_host_fragment when the break is taken.
    missingId: {
      id = R.id.agent_nav_host_fragment;
      FragmentContainerView agentNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (agentNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAgentBinding((ConstraintLayout) rootView, agentNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
