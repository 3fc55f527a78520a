/*
 * Binds the fragment_agent_ad_permission layout to typed fields: a ConstraintLayout root and,
 * beneath it, a SwitchCompat, a RelativeLayout and a TitleBar. inflate builds the tree and passes
 * it to bind, which resolves the three children by id and builds the instance only if none is
 * missing.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentAdPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat fragmentAgentAdPermissionSwitch;

  @NonNull
  public final RelativeLayout fragmentAgentAdPermissionSwitchRl;

  @NonNull
  public final TitleBar fragmentAgentAdPermissionTitle;

  private FragmentAgentAdPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat fragmentAgentAdPermissionSwitch,
      @NonNull RelativeLayout fragmentAgentAdPermissionSwitchRl,
      @NonNull TitleBar fragmentAgentAdPermissionTitle) {
    this.rootView = rootView;
    this.fragmentAgentAdPermissionSwitch = fragmentAgentAdPermissionSwitch;
    this.fragmentAgentAdPermissionSwitchRl = fragmentAgentAdPermissionSwitchRl;
    this.fragmentAgentAdPermissionTitle = fragmentAgentAdPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAgentAdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater gives the root no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentAdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own view. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agent_ad_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentAdPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_agent_ad_permission_switch;
      // The lookup result is cast to SwitchCompat on assignment, so a different widget class under
      // this id throws ClassCastException rather than the missing-view exception.
      SwitchCompat fragmentAgentAdPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAdPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_agent_ad_permission_switch_rl;
      RelativeLayout fragmentAgentAdPermissionSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAdPermissionSwitchRl == null) {
        break missingId;
      }

      id = R.id.fragment_agent_ad_permission_title;
      TitleBar fragmentAgentAdPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAdPermissionTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAgentAdPermissionBinding((ConstraintLayout) rootView,
          fragmentAgentAdPermissionSwitch, fragmentAgentAdPermissionSwitchRl,
          fragmentAgentAdPermissionTitle);
    }
    // Only the first missing id in lookup order is named. The message looks like "Missing required
    // view with ID: com.selvelix.agentshare:id/fragment_agent_ad_permission_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
