/*
 * Gives typed access to the two required children of the fragment_agent_operation layout, a
 * RecyclerView and a TitleBar under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand it to bind. bind finds both children by id, throws if either is absent and
 * otherwise builds the binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentAgentOperationRecy;

  @NonNull
  public final TitleBar fragmentAgentOperationTitle;

  private FragmentAgentOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentAgentOperationRecy,
      @NonNull TitleBar fragmentAgentOperationTitle) {
    this.rootView = rootView;
    this.fragmentAgentOperationRecy = fragmentAgentOperationRecy;
    this.fragmentAgentOperationTitle = fragmentAgentOperationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so a given parent only sets layout params; the view is added
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentAgentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentAgentOperationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id always holds the id of the last lookup tried, so a break leaves the failing id there for
    // the error message.
    missingId: {
      id = R.id.fragment_agent_operation_recy;
      RecyclerView fragmentAgentOperationRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOperationRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_operation_title;
      TitleBar fragmentAgentOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentOperationTitle == null) {
        break missingId;
      }

      // Reached only when both the recycler and the title bar were found.
      return new FragmentAgentOperationBinding((ConstraintLayout) rootView,
          fragmentAgentOperationRecy, fragmentAgentOperationTitle);
    }
    // For a missing title bar the message carries a resource name ending in
    // id/fragment_agent_operation_title, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
