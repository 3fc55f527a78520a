/*
 * Holds typed references to the views of the item_home_device_data layout so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind finds each required child by id, in the order the fields
 * are declared, and stores them all in one immutable instance. It never produces a partial object:
 * the first id that cannot be found ends the search and raises an exception naming that id.
 * getRoot returns the FrameLayout at the top of the inflated tree, which the caller adds to its
 * container.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.AppCheckTextView;

/**
 * The constructor is private, so instances come only from the static factories. Every field is
 * final and set once, which ties a binding to the single view tree it was built from.
 */
public final class ItemHomeDeviceDataBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. bind casts the supplied root to this type, so a layout
   * whose root is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCheckTextView checkTextBattery;

  @NonNull
  public final AppCheckTextView checkTextDevice;

  @NonNull
  public final AppCheckTextView checkTextLine;

  @NonNull
  public final LinearLayout containerLast;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout homeDeviceContainer;

  @NonNull
  public final TextView homeDeviceNoData;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout title2Ll;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout title3Ll;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView tvLossBatteryRate;

  @NonNull
  public final TextView tvOnlineRate;

  @NonNull
  public final TextView tvPutRate;

  @NonNull
  public final TextView tvTotalDevice;

  @NonNull
  public final LinearLayout tvTotalDeviceLl;

  /**
   * Takes views that bind has already resolved and does no checking of its own. The non-null
   * promise on the public fields therefore rests entirely on bind.
   */
  private ItemHomeDeviceDataBinding(@NonNull FrameLayout rootView,
      @NonNull AppCheckTextView checkTextBattery, @NonNull AppCheckTextView checkTextDevice,
      @NonNull AppCheckTextView checkTextLine, @NonNull LinearLayout containerLast,
      @NonNull View divider, @NonNull ConstraintLayout homeDeviceContainer,
      @NonNull TextView homeDeviceNoData, @NonNull TextView title2, @NonNull LinearLayout title2Ll,
      @NonNull TextView title3, @NonNull LinearLayout title3Ll, @NonNull TextView title4,
      @NonNull TextView tvLossBatteryRate, @NonNull TextView tvOnlineRate,
      @NonNull TextView tvPutRate, @NonNull TextView tvTotalDevice,
      @NonNull LinearLayout tvTotalDeviceLl) {
    this.rootView = rootView;
    this.checkTextBattery = checkTextBattery;
    this.checkTextDevice = checkTextDevice;
    this.checkTextLine = checkTextLine;
    this.containerLast = containerLast;
    this.divider = divider;
    this.homeDeviceContainer = homeDeviceContainer;
    this.homeDeviceNoData = homeDeviceNoData;
    this.title2 = title2;
    this.title2Ll = title2Ll;
    this.title3 = title3;
    this.title3Ll = title3Ll;
    this.title4 = title4;
    this.tvLossBatteryRate = tvLossBatteryRate;
    this.tvOnlineRate = tvOnlineRate;
    this.tvPutRate = tvPutRate;
    this.tvTotalDevice = tvTotalDevice;
    this.tvTotalDeviceLl = tvTotalDeviceLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and its declared layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for that container.
    // Attaching is forced off here and done in the next step instead, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_device_data, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceDataBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block gives every failed lookup one exit. break skips the constructor call and
    // falls through to the error at the end of the method.
    missingId: {
      // These three check-text ids come from a different generated R class than the other fourteen
      // ids in this method. A lookup succeeds only if the inflated layout uses those same id
      // values.
      id = com.rsr.xiudian.R.id.checkTextBattery;
      AppCheckTextView checkTextBattery = ViewBindings.findChildViewById(rootView, id);
      if (checkTextBattery == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextDevice;
      AppCheckTextView checkTextDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkTextDevice == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextLine;
      AppCheckTextView checkTextLine = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLine == null) {
        break missingId;
      }

      id = R.id.containerLast;
      LinearLayout containerLast = ViewBindings.findChildViewById(rootView, id);
      if (containerLast == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_device_container;
      ConstraintLayout homeDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceContainer == null) {
        break missingId;
      }

      id = R.id.home_device_no_data;
      TextView homeDeviceNoData = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceNoData == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2Ll;
      LinearLayout title2Ll = ViewBindings.findChildViewById(rootView, id);
      if (title2Ll == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title3Ll;
      LinearLayout title3Ll = ViewBindings.findChildViewById(rootView, id);
      if (title3Ll == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.tvLossBatteryRate;
      TextView tvLossBatteryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLossBatteryRate == null) {
        break missingId;
      }

      id = R.id.tvOnlineRate;
      TextView tvOnlineRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRate == null) {
        break missingId;
      }

      id = R.id.tvPutRate;
      TextView tvPutRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPutRate == null) {
        break missingId;
      }

      id = R.id.tvTotalDevice;
      TextView tvTotalDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevice == null) {
        break missingId;
      }

      id = R.id.tvTotalDeviceLl;
      LinearLayout tvTotalDeviceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeviceLl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast succeeds only if the
      // root is a FrameLayout.
      return new ItemHomeDeviceDataBinding((FrameLayout) rootView, checkTextBattery,
          checkTextDevice, checkTextLine, containerLast, divider, homeDeviceContainer,
          homeDeviceNoData, title2, title2Ll, title3, title3Ll, title4, tvLossBatteryRate,
          tvOnlineRate, tvPutRate, tvTotalDevice, tvTotalDeviceLl);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name. For example, if the divider lookup broke out, the message names the divider id, so it
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent view. A
    // layout mismatch surfaces as a crash the first time inflate or bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
