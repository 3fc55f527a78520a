/*
 * Wraps activity_feedback, which has a ConstraintLayout root with one FragmentContainerView found
 * by R.id.nav_feedback_fragment. inflate creates the views and bind checks for the container. bind
 * returns a binding or throws a NullPointerException that names the missing ID.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navFeedbackFragment;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navFeedbackFragment) {
    this.rootView = rootView;
    this.navFeedbackFragment = navFeedbackFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the shared
    // error path below, with id holding the ID that was sought.
    missingId: {
      id = R.id.nav_feedback_fragment;
      FragmentContainerView navFeedbackFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFeedbackFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, navFeedbackFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
