/*
 * Binds the four required children of the fragment_order_permission layout, among them a
 * SwitchCompat and a TitleBar, to final fields under a ConstraintLayout root. inflate builds the
 * tree and calls bind, which looks up each id in order and throws a NullPointerException naming
 * the first one not found.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentOrderPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a SwitchCompat or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat fragmentStaffOrderPermissionSwitch;

  @NonNull
  public final RelativeLayout fragmentStaffOrderPermissionSwitchRl;

  @NonNull
  public final TextView fragmentStaffOrderPermissionTip;

  @NonNull
  public final TitleBar fragmentStaffOrderPermissionTitle;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is ever null.
   */
  private FragmentOrderPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat fragmentStaffOrderPermissionSwitch,
      @NonNull RelativeLayout fragmentStaffOrderPermissionSwitchRl,
      @NonNull TextView fragmentStaffOrderPermissionTip,
      @NonNull TitleBar fragmentStaffOrderPermissionTitle) {
    this.rootView = rootView;
    this.fragmentStaffOrderPermissionSwitch = fragmentStaffOrderPermissionSwitch;
    this.fragmentStaffOrderPermissionSwitchRl = fragmentStaffOrderPermissionSwitchRl;
    this.fragmentStaffOrderPermissionTip = fragmentStaffOrderPermissionTip;
    this.fragmentStaffOrderPermissionTitle = fragmentStaffOrderPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is what
    // bind expects; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_order_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPermissionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_staff_order_permission_switch;
      // findChildViewById looks only below rootView, so an id set on the root itself would not
      // match.
      SwitchCompat fragmentStaffOrderPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_permission_switch_rl;
      RelativeLayout fragmentStaffOrderPermissionSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderPermissionSwitchRl == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_permission_tip;
      TextView fragmentStaffOrderPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderPermissionTip == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all four views were found.
      id = R.id.fragment_staff_order_permission_title;
      TitleBar fragmentStaffOrderPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentOrderPermissionBinding((ConstraintLayout) rootView,
          fragmentStaffOrderPermissionSwitch, fragmentStaffOrderPermissionSwitchRl,
          fragmentStaffOrderPermissionTip, fragmentStaffOrderPermissionTitle);
    }
    // Example: with the tip TextView absent, id holds R.id.fragment_staff_order_permission_tip and
    // the message ends in id/fragment_staff_order_permission_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
