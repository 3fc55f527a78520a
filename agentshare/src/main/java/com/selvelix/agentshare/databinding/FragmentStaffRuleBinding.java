/*
 * Holds typed references to the two views of the fragment_staff_rule layout and its
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * finds both ids and calls the private constructor, or throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentStaffRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView staffRuleRecy;

  @NonNull
  public final TitleBar staffRuleTitle;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private FragmentStaffRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView staffRuleRecy, @NonNull TitleBar staffRuleTitle) {
    this.rootView = rootView;
    this.staffRuleRecy = staffRuleRecy;
    this.staffRuleTitle = staffRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its LayoutParams apply, but attaches separately below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // staff_rule_recy is checked before staff_rule_title, so when both are missing the message
      // names staff_rule_recy.
      id = R.id.staff_rule_recy;
      RecyclerView staffRuleRecy = ViewBindings.findChildViewById(rootView, id);
      if (staffRuleRecy == null) {
        break missingId;
      }

      id = R.id.staff_rule_title;
      TitleBar staffRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffRuleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentStaffRuleBinding((ConstraintLayout) rootView, staffRuleRecy,
          staffRuleTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
