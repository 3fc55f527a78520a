/*
 * Binds the privacy settings screen: a LinearLayout with a title bar and five rows (camera, device
 * info, location, push, storage), each row a RelativeLayout paired with a TextView. bind finds the
 * eleven children in a fixed order, taking each row's container and then its text. The first
 * missing child stops the search and is reported by resource name. inflate produces
 * activity_privacy_set and goes through bind, so both entry points enforce the same checks.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row is exposed twice, as its container and as its text view. The pair fields share a
   * prefix, such as cameraRL with cameraTv.
   */
  @NonNull
  public final RelativeLayout cameraRL;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final RelativeLayout deviceInfoRl;

  @NonNull
  public final TextView deviceInfoTv;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RelativeLayout pushRl;

  @NonNull
  public final TextView pushTv;

  @NonNull
  public final RelativeLayout storageRl;

  @NonNull
  public final TextView storageTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrivacySetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraRL, @NonNull TextView cameraTv,
      @NonNull RelativeLayout deviceInfoRl, @NonNull TextView deviceInfoTv,
      @NonNull RelativeLayout locationRl, @NonNull TextView locationTv,
      @NonNull RelativeLayout pushRl, @NonNull TextView pushTv, @NonNull RelativeLayout storageRl,
      @NonNull TextView storageTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cameraRL = cameraRL;
    this.cameraTv = cameraTv;
    this.deviceInfoRl = deviceInfoRl;
    this.deviceInfoTv = deviceInfoTv;
    this.locationRl = locationRl;
    this.locationTv = locationTv;
    this.pushRl = pushRl;
    this.pushTv = pushTv;
    this.storageRl = storageRl;
    this.storageTv = storageTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the LinearLayout root. addView then
    // attaches it only on request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five row containers take their ids from com.rsr.xiudian.R, while the text views and
      // the title bar use this package's R. Each container id therefore has to exist in that class
      // for this code to compile.
      id = com.rsr.xiudian.R.id.cameraRL;
      RelativeLayout cameraRL = ViewBindings.findChildViewById(rootView, id);
      if (cameraRL == null) {
        break missingId;
      }

      id = R.id.cameraTv;
      TextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.deviceInfoRl;
      RelativeLayout deviceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoRl == null) {
        break missingId;
      }

      id = R.id.deviceInfoTv;
      TextView deviceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locationRl;
      RelativeLayout locationRl = ViewBindings.findChildViewById(rootView, id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.pushRl;
      RelativeLayout pushRl = ViewBindings.findChildViewById(rootView, id);
      if (pushRl == null) {
        break missingId;
      }

      id = R.id.pushTv;
      TextView pushTv = ViewBindings.findChildViewById(rootView, id);
      if (pushTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.storageRl;
      RelativeLayout storageRl = ViewBindings.findChildViewById(rootView, id);
      if (storageRl == null) {
        break missingId;
      }

      id = R.id.storageTv;
      TextView storageTv = ViewBindings.findChildViewById(rootView, id);
      if (storageTv == null) {
        break missingId;
      }

      // Checked last. A layout missing both storageTv and titleBar is reported as missing
      // storageTv, because the search stops at the first gap.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Five of these arguments are TextViews and five are RelativeLayouts, so swapping two of the
      // same type would still compile. Only matching the constructor's parameter order keeps each
      // row's fields pointing at the right views.
      return new ActivityPrivacySetBinding((LinearLayout) rootView, cameraRL, cameraTv,
          deviceInfoRl, deviceInfoTv, locationRl, locationTv, pushRl, pushTv, storageRl, storageTv,
          titleBar);
    }
    // id still holds the last id assigned before the break, which is the first child in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
