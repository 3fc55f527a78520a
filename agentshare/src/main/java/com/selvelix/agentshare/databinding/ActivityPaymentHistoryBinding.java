/*
 * Binds the payment history layout to its ConstraintLayout root and the single
 * FragmentContainerView it must contain. Both inflate overloads produce the
 * activity_payment_history view and pass it to bind. bind does the lookup and either builds the
 * binding or fails with the missing id's resource name. Nothing is cached between calls, so each
 * call to bind creates a new object.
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

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homePaymentHistoryNavHostFragment;

  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView homePaymentHistoryNavHostFragment) {
    this.rootView = rootView;
    this.homePaymentHistoryNavHostFragment = homePaymentHistoryNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards, so bind always receives
    // the layout's own root rather than the parent. If the inflater attached it, it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_payment_history_nav_host_fragment;
      FragmentContainerView homePaymentHistoryNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homePaymentHistoryNavHostFragment == null) {
        break missingId;
      }

      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView,
          homePaymentHistoryNavHostFragment);
    }
    // Only one child is checked, so when this throws, id can only name
    // home_payment_history_nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
