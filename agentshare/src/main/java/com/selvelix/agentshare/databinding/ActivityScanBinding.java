/*
 * Binds the scan layout, whose only required child is a fragment container, under a
 * ConstraintLayout root. inflate always delegates to bind, which either returns a binding holding
 * that container or throws an exception naming its id.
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

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView scanFragment;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView scanFragment) {
    this.rootView = rootView;
    this.scanFragment = scanFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it generate LayoutParams. addView below runs
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any break from this block means the scan_fragment view was absent.
    missingId: {
      id = R.id.scan_fragment;
      FragmentContainerView scanFragment = ViewBindings.findChildViewById(rootView, id);
      if (scanFragment == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, scanFragment);
    }
    // The name comes back as package:id/scan_fragment, since that is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
