/*
 * Binds the activity_withdrawal layout, whose only required child is a FragmentContainerView under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which returns a binding
 * only if that container is found. Otherwise bind throws an exception naming its id.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homeWithdrawalNavHostFragment;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView homeWithdrawalNavHostFragment) {
    this.rootView = rootView;
    this.homeWithdrawalNavHostFragment = homeWithdrawalNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This block has a single lookup, so whenever it breaks out, id is always
    // R.id.home_withdrawal_nav_host_fragment.
    missingId: {
      id = R.id.home_withdrawal_nav_host_fragment;
      FragmentContainerView homeWithdrawalNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeWithdrawalNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView,
          homeWithdrawalNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
