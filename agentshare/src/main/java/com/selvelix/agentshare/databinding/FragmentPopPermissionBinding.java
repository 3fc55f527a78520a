/*
 * Binds the fragment_pop_permission layout, a LinearLayout root holding a SwitchCompat, its
 * LinearLayout container, a TextView and a TitleBar. Callers either inflate a fresh tree or pass
 * an existing one to bind. bind resolves the four ids in order and builds the binding only when
 * all of them exist; otherwise it throws, naming the first id that is missing.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentPopPermissionBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat popPermissionSwitch;

  @NonNull
  public final LinearLayout popPermissionSwitchLl;

  @NonNull
  public final TextView popPermissionTips;

  @NonNull
  public final TitleBar title;

  /**
   * The constructor is called only from bind, after all four views have passed their null checks.
   */
  private FragmentPopPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat popPermissionSwitch, @NonNull LinearLayout popPermissionSwitchLl,
      @NonNull TextView popPermissionTips, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.popPermissionSwitch = popPermissionSwitch;
    this.popPermissionSwitchLl = popPermissionSwitchLl;
    this.popPermissionTips = popPermissionTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself; any attaching is done by the next step, so the
    // tree is complete before bind runs.
    View root = inflater.inflate(R.layout.fragment_pop_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order pop_permission_switch, pop_permission_switch_ll,
    // pop_permission_tips, title. If only title is absent, the first three succeed, id is left as
    // R.id.title, and the thrown message names title.
    missingId: {
      id = R.id.pop_permission_switch;
      SwitchCompat popPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.pop_permission_switch_ll;
      LinearLayout popPermissionSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionSwitchLl == null) {
        break missingId;
      }

      id = R.id.pop_permission_tips;
      TextView popPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionTips == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type throws a
      // ClassCastException.
      return new FragmentPopPermissionBinding((LinearLayout) rootView, popPermissionSwitch,
          popPermissionSwitchLl, popPermissionTips, title);
    }
    // The id that was stored last is converted to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
