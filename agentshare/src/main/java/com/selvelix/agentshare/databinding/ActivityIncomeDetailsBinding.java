/*
 * Wraps the activity_income_details layout so callers get its root ConstraintLayout and its
 * income_details_nav_host_fragment container as typed fields. Callers either inflate the layout,
 * which then calls bind, or call bind on a view they already have. bind looks the child up and
 * builds the object through the private constructor only when the child is found, so a binding
 * never holds a null view.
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

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView incomeDetailsNavHostFragment;

  private ActivityIncomeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView incomeDetailsNavHostFragment) {
    this.rootView = rootView;
    this.incomeDetailsNavHostFragment = incomeDetailsNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent only supplies
    // layout params, and attaching happens below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.income_details_nav_host_fragment;
      FragmentContainerView incomeDetailsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailsNavHostFragment == null) {
        break missingId;
      }

      return new ActivityIncomeDetailsBinding((ConstraintLayout) rootView,
          incomeDetailsNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
