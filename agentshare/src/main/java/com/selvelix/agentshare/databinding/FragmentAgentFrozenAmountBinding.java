/*
 * Binds the fragment_agent_frozen_amount layout, exposing its EditText, a confirm MaterialButton
 * and a TitleBar under a ConstraintLayout root. inflate produces the root view and hands it to
 * bind. bind resolves the three views by ID and throws NullPointerException naming the first one
 * absent.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentFrozenAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentAgentFrozenAmount;

  @NonNull
  public final MaterialButton fragmentAgentFrozenAmountConfirm;

  @NonNull
  public final TitleBar fragmentAgentFrozenAmountTitle;

  private FragmentAgentFrozenAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentAgentFrozenAmount,
      @NonNull MaterialButton fragmentAgentFrozenAmountConfirm,
      @NonNull TitleBar fragmentAgentFrozenAmountTitle) {
    this.rootView = rootView;
    this.fragmentAgentFrozenAmount = fragmentAgentFrozenAmount;
    this.fragmentAgentFrozenAmountConfirm = fragmentAgentFrozenAmountConfirm;
    this.fragmentAgentFrozenAmountTitle = fragmentAgentFrozenAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so attaching the returned root is left to the caller.
   */
  @NonNull
  public static FragmentAgentFrozenAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentFrozenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_agent_frozen_amount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentFrozenAmountBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out and its ID is reported below.
    int id;
    // Checks run in the order amount field, confirm button, title bar; if the first two are both
    // missing, only fragment_agent_frozen_amount is reported.
    missingId: {
      id = R.id.fragment_agent_frozen_amount;
      EditText fragmentAgentFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentFrozenAmount == null) {
        break missingId;
      }

      id = R.id.fragment_agent_frozen_amount_confirm;
      MaterialButton fragmentAgentFrozenAmountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentFrozenAmountConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_frozen_amount_title;
      TitleBar fragmentAgentFrozenAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentFrozenAmountTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here even with all three views present.
      return new FragmentAgentFrozenAmountBinding((ConstraintLayout) rootView,
          fragmentAgentFrozenAmount, fragmentAgentFrozenAmountConfirm,
          fragmentAgentFrozenAmountTitle);
    }
    // Resolves the failing ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
