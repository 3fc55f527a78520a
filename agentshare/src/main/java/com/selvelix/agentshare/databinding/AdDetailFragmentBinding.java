/*
 * Binds the ad_detail_fragment layout to typed references for a button, a RecyclerView, a state
 * text view, a title bar and ten plain text views. inflate creates the tree and always goes
 * through bind. bind resolves the fourteen ids in order and either constructs the binding with all
 * of them or throws naming the first one not found. Fields are final and set once, so a binding
 * stays tied to the view tree it was built from, and getRoot hands back that tree's LinearLayout
 * root.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.StateColorTextView;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class AdDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showTime;

  /**
   * Typed as the title bar library's StateColorTextView, so the view under this id in the layout
   * must be that class or bind fails on the cast.
   */
  @NonNull
  public final StateColorTextView stateTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvApplyPosition;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvPublishDevice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShowStyle;

  /**
   * Ten of these parameters are TextView, so reordering them here, in the assignments or in the
   * call at the end of bind compiles cleanly but binds text views to the wrong fields.
   */
  private AdDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull TextView showTime,
      @NonNull StateColorTextView stateTextView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAdName, @NonNull TextView tvApplyPosition, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvLinkType, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDistance, @NonNull TextView tvPublishDevice,
      @NonNull TextView tvReason, @NonNull TextView tvShowStyle) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.showTime = showTime;
    this.stateTextView = stateTextView;
    this.titleBar = titleBar;
    this.tvAdName = tvAdName;
    this.tvApplyPosition = tvApplyPosition;
    this.tvDeviceCount = tvDeviceCount;
    this.tvLinkType = tvLinkType;
    this.tvLocation = tvLocation;
    this.tvLocationDistance = tvLocationDistance;
    this.tvPublishDevice = tvPublishDevice;
    this.tvReason = tvReason;
    this.tvShowStyle = tvShowStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied, and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ad_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order. For example, if everything through tvLinkType resolves but
    // tvLocation does not, id holds R.id.tvLocation at the break, the nine views already found are
    // dropped, and tvLocationDistance, tvPublishDevice, tvReason and tvShowStyle are never
    // searched.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking to the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      // The same generic lookup applies, so the layout must declare StateColorTextView, not a
      // plain TextView, at stateTextView.
      StateColorTextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdName;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tvApplyPosition;
      TextView tvApplyPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPosition == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvLinkType;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDistance;
      TextView tvLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      id = R.id.tvPublishDevice;
      TextView tvPublishDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDevice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvShowStyle;
      TextView tvShowStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStyle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast then requires the layout's root
      // to be a LinearLayout.
      return new AdDetailFragmentBinding((LinearLayout) rootView, button, recyclerView, showTime,
          stateTextView, titleBar, tvAdName, tvApplyPosition, tvDeviceCount, tvLinkType, tvLocation,
          tvLocationDistance, tvPublishDevice, tvReason, tvShowStyle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the NullPointerException message points at the one view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
