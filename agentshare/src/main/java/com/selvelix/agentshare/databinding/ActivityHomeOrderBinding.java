/*
 * Wraps activity_home_order, exposing only its ConstraintLayout root; bind makes no child lookups
 * and only null-checks and casts the root it is given.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelix.agentshare.R;

public final class ActivityHomeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHomeOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
    public static ActivityHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done afterwards, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOrderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, since the
    // NonNull annotation alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHomeOrderBinding((ConstraintLayout) rootView);
    }
}
