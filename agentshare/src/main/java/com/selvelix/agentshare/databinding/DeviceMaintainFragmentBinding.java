/*
 * Wraps the device_maintain_fragment layout, a LinearLayout holding a title bar, a map image, five
 * RelativeLayout containers and five TextViews. inflate builds the tree and hands its root to
 * bind. bind resolves all twelve children in a fixed order: the containers, then the image, the
 * title bar and the text views. The first view that is not found stops the lookups and causes a
 * NullPointerException naming its id. Only a fully resolved set reaches the private constructor,
 * so no field of a returned binding is null.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class DeviceMaintainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerLossOrFull;

  @NonNull
  public final RelativeLayout containerMyBeProblem;

  @NonNull
  public final RelativeLayout containerNoOrder;

  @NonNull
  public final RelativeLayout containerOffline;

  @NonNull
  public final RelativeLayout containerZeroOrder;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLossOrFull;

  @NonNull
  public final TextView tvMayBeProblem;

  @NonNull
  public final TextView tvOneDayOffline;

  @NonNull
  public final TextView tvOneWeekNoOrder;

  @NonNull
  public final TextView tvTooManyZero;

  /**
   * Private and reached only from bind, after each of the twelve children has passed its null
   * check; all fields are final.
   */
  private DeviceMaintainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerLossOrFull, @NonNull RelativeLayout containerMyBeProblem,
      @NonNull RelativeLayout containerNoOrder, @NonNull RelativeLayout containerOffline,
      @NonNull RelativeLayout containerZeroOrder, @NonNull ImageView ivMap,
      @NonNull TitleBar titleBar, @NonNull TextView tvLossOrFull, @NonNull TextView tvMayBeProblem,
      @NonNull TextView tvOneDayOffline, @NonNull TextView tvOneWeekNoOrder,
      @NonNull TextView tvTooManyZero) {
    this.rootView = rootView;
    this.containerLossOrFull = containerLossOrFull;
    this.containerMyBeProblem = containerMyBeProblem;
    this.containerNoOrder = containerNoOrder;
    this.containerOffline = containerOffline;
    this.containerZeroOrder = containerZeroOrder;
    this.ivMap = ivMap;
    this.titleBar = titleBar;
    this.tvLossOrFull = tvLossOrFull;
    this.tvMayBeProblem = tvMayBeProblem;
    this.tvOneDayOffline = tvOneDayOffline;
    this.tvOneWeekNoOrder = tvOneWeekNoOrder;
    this.tvTooManyZero = tvTooManyZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMaintainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMaintainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the layout's own root, not parent, is returned for
    // bind; attaching happens by hand below.
    View root = inflater.inflate(R.layout.device_maintain_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMaintainFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child for the error message.
    int id;
    // Lookups run in the order written, and id is updated before each one. If ivMap and
    // tvTooManyZero are both absent, for example, the lookups stop at ivMap and only ivMap is
    // reported.
    missingId: {
      id = R.id.containerLossOrFull;
      // A view with this id but of another class fails with ClassCastException at this assignment
      // instead of being reported as missing.
      RelativeLayout containerLossOrFull = ViewBindings.findChildViewById(rootView, id);
      if (containerLossOrFull == null) {
        break missingId;
      }

      id = R.id.containerMyBeProblem;
      RelativeLayout containerMyBeProblem = ViewBindings.findChildViewById(rootView, id);
      if (containerMyBeProblem == null) {
        break missingId;
      }

      id = R.id.containerNoOrder;
      RelativeLayout containerNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerNoOrder == null) {
        break missingId;
      }

      id = R.id.containerOffline;
      RelativeLayout containerOffline = ViewBindings.findChildViewById(rootView, id);
      if (containerOffline == null) {
        break missingId;
      }

      id = R.id.containerZeroOrder;
      RelativeLayout containerZeroOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerZeroOrder == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLossOrFull;
      TextView tvLossOrFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLossOrFull == null) {
        break missingId;
      }

      id = R.id.tvMayBeProblem;
      TextView tvMayBeProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMayBeProblem == null) {
        break missingId;
      }

      id = R.id.tvOneDayOffline;
      TextView tvOneDayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayOffline == null) {
        break missingId;
      }

      id = R.id.tvOneWeekNoOrder;
      TextView tvOneWeekNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeekNoOrder == null) {
        break missingId;
      }

      id = R.id.tvTooManyZero;
      TextView tvTooManyZero = ViewBindings.findChildViewById(rootView, id);
      if (tvTooManyZero == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DeviceMaintainFragmentBinding((LinearLayout) rootView, containerLossOrFull,
          containerMyBeProblem, containerNoOrder, containerOffline, containerZeroOrder, ivMap,
          titleBar, tvLossOrFull, tvMayBeProblem, tvOneDayOffline, tvOneWeekNoOrder, tvTooManyZero);
    }
    // Resolves the failed id to a name of the form package:id/entry, e.g.
    // package:id/containerOffline, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
