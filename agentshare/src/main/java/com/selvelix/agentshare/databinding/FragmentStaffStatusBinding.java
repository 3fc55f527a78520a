/*
 * Holds typed references to the fragment_staff_status layout: a TextView, a SwitchCompat and a
 * TitleBar under a ConstraintLayout root. The inflate overloads create the tree and call bind.
 * bind finds the three ids in a fixed order and builds the binding only if all of them are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentStaffStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addStaffShareProfitTip;

  @NonNull
  public final SwitchCompat fragmentStaffStatusSwitch;

  @NonNull
  public final TitleBar fragmentStaffStatusTitle;

  /**
   * Private; bind reaches it only after all three lookups returned non-null views.
   */
  private FragmentStaffStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addStaffShareProfitTip, @NonNull SwitchCompat fragmentStaffStatusSwitch,
      @NonNull TitleBar fragmentStaffStatusTitle) {
    this.rootView = rootView;
    this.addStaffShareProfitTip = addStaffShareProfitTip;
    this.fragmentStaffStatusSwitch = fragmentStaffStatusSwitch;
    this.fragmentStaffStatusTitle = fragmentStaffStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams but attaches it afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The check order is add_staff_share_profit_tip, then fragment_staff_status_switch, then
      // fragment_staff_status_title. When several are absent, the earliest one in this order is
      // the one reported.
      id = R.id.add_staff_share_profit_tip;
      TextView addStaffShareProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (addStaffShareProfitTip == null) {
        break missingId;
      }

      id = R.id.fragment_staff_status_switch;
      SwitchCompat fragmentStaffStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffStatusSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_staff_status_title;
      TitleBar fragmentStaffStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffStatusTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; a different root type
      // fails here instead of in the null checks.
      return new FragmentStaffStatusBinding((ConstraintLayout) rootView, addStaffShareProfitTip,
          fragmentStaffStatusSwitch, fragmentStaffStatusTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the exception names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
