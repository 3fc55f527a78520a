/*
 * Binds activity_main, giving typed access to its root ConstraintLayout, an AppBottomNav and a
 * FrameLayout named fragment. inflate builds the tree and calls bind. bind checks bottomNav first
 * and fragment second, and builds the object only when both exist, so neither field is ever null.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.AppBottomNav;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBottomNav bottomNav;

  @NonNull
  public final FrameLayout fragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBottomNav bottomNav,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which id an error reports: when both views are absent, only bottomNav
      // is named, because the block exits at the first miss.
      id = R.id.bottomNav;
      AppBottomNav bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, fragment);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
