/*
 * Wraps activity_free_account, which has a ConstraintLayout root with one FragmentContainerView.
 * Either inflate overload creates the views and passes the root to bind. bind finds the container
 * by R.id.free_account_nav_host_fragment and returns the binding, or throws a NullPointerException
 * naming that ID.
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

public final class ActivityFreeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is non-null for any constructed binding, since bind refuses to build one without
   * it.
   */
  @NonNull
  public final FragmentContainerView freeAccountNavHostFragment;

  private ActivityFreeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView freeAccountNavHostFragment) {
    this.rootView = rootView;
    this.freeAccountNavHostFragment = freeAccountNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next line, so attachToParent true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_free_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches under rootView for this ID, and a null result jumps out of the block
      // to the error path with id still set.
      id = R.id.free_account_nav_host_fragment;
      FragmentContainerView freeAccountNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountNavHostFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for a root of any
      // other type.
      return new ActivityFreeAccountBinding((ConstraintLayout) rootView, freeAccountNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
