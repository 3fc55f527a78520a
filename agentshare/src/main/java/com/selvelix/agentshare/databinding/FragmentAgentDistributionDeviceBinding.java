/*
 * Holds typed references to the views of R.layout.fragment_agent_distribution_device: a title bar,
 * two clickable containers and three text views. inflate creates the tree and passes its root to
 * bind. bind looks up the six required children by ID in a fixed sequence and calls the private
 * constructor only if none is missing; otherwise it throws with the name of the first absent ID.
 * There is no nested binding here, so every field is a view taken straight from the tree.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentDistributionDeviceBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it must be a ConstraintLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseTips;

  @NonNull
  public final LinearLayout fragmentAgentDistributionDeviceChoose;

  @NonNull
  public final LinearLayout fragmentAgentDistributionDeviceScan;

  @NonNull
  public final TextView fragmentAgentDistributionDeviceTips;

  @NonNull
  public final TitleBar fragmentAgentDistributionDeviceTitle;

  @NonNull
  public final TextView scanTips;

  /**
   * Private, so only bind creates instances, and it does so only after all six children are found.
   */
  private FragmentAgentDistributionDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseTips, @NonNull LinearLayout fragmentAgentDistributionDeviceChoose,
      @NonNull LinearLayout fragmentAgentDistributionDeviceScan,
      @NonNull TextView fragmentAgentDistributionDeviceTips,
      @NonNull TitleBar fragmentAgentDistributionDeviceTitle, @NonNull TextView scanTips) {
    this.rootView = rootView;
    this.chooseTips = chooseTips;
    this.fragmentAgentDistributionDeviceChoose = fragmentAgentDistributionDeviceChoose;
    this.fragmentAgentDistributionDeviceScan = fragmentAgentDistributionDeviceScan;
    this.fragmentAgentDistributionDeviceTips = fragmentAgentDistributionDeviceTips;
    this.fragmentAgentDistributionDeviceTitle = fragmentAgentDistributionDeviceTitle;
    this.scanTips = scanTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentDistributionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentDistributionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind needs,
    // while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_agent_distribution_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; bind then runs on the attached
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentDistributionDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block to the throw after it, skipping construction, with
    // id holding the failing ID.
    missingId: {
      id = R.id.chooseTips;
      TextView chooseTips = ViewBindings.findChildViewById(rootView, id);
      if (chooseTips == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_device_choose;
      LinearLayout fragmentAgentDistributionDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionDeviceChoose == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_device_scan;
      LinearLayout fragmentAgentDistributionDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionDeviceScan == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_device_tips;
      TextView fragmentAgentDistributionDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionDeviceTips == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_device_title;
      TitleBar fragmentAgentDistributionDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionDeviceTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only if the other five were all found.
      id = R.id.scanTips;
      TextView scanTips = ViewBindings.findChildViewById(rootView, id);
      if (scanTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentAgentDistributionDeviceBinding((ConstraintLayout) rootView, chooseTips,
          fragmentAgentDistributionDeviceChoose, fragmentAgentDistributionDeviceScan,
          fragmentAgentDistributionDeviceTips, fragmentAgentDistributionDeviceTitle, scanTips);
    }
    // Converts the failed numeric ID into its package:type/entry name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
