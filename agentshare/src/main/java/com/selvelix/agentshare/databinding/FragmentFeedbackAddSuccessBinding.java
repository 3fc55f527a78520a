/*
 * Gives typed access to the button and title bar of layout fragment_feedback_add_success. The
 * inflate overloads build the view tree and pass its root to bind, which finds both children by ID
 * or throws naming the absent one.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentFeedbackAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBack;

  @NonNull
  public final TitleBar titleBar;

  private FragmentFeedbackAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBack, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addBack = addBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML produce no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAddSuccessBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    // addBack is checked before titleBar, so when both are missing the message names addBack. When
    // a break happens, id holds the last ID tried.
    missingId: {
      id = R.id.addBack;
      MaterialButton addBack = ViewBindings.findChildViewById(rootView, id);
      if (addBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or this throws
      // ClassCastException.
      return new FragmentFeedbackAddSuccessBinding((LinearLayout) rootView, addBack, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing ID, such as one ending in
    // id/titleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
