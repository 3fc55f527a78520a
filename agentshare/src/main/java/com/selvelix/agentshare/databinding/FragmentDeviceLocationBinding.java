/*
 * Binds the fragment_device_location layout, whose ConstraintLayout root holds a map view, two
 * text views and a title bar. Instances come only from bind, called directly or through either
 * inflate overload. bind checks the four ids in order and hands them to the private constructor,
 * or throws naming the first one not found. Here both getRoot and the cast in bind use
 * ConstraintLayout instead of LinearLayout.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentDeviceLocationBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that type and call sites need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView deviceBaseLocationMap;

  @NonNull
  public final TextView deviceBaseLocationStatus;

  @NonNull
  public final TitleBar deviceBaseLocationTitle;

  @NonNull
  public final TextView deviceBaseLocationTv;

  private FragmentDeviceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView deviceBaseLocationMap, @NonNull TextView deviceBaseLocationStatus,
      @NonNull TitleBar deviceBaseLocationTitle, @NonNull TextView deviceBaseLocationTv) {
    this.rootView = rootView;
    this.deviceBaseLocationMap = deviceBaseLocationMap;
    this.deviceBaseLocationStatus = deviceBaseLocationStatus;
    this.deviceBaseLocationTitle = deviceBaseLocationTitle;
    this.deviceBaseLocationTv = deviceBaseLocationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the manual addView below does the
    // attaching, so inflate still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_device_location, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The map is checked first, so a missing map id is the one reported even when the text views
      // are also missing.
      id = R.id.device_base_location_map;
      TextureMapView deviceBaseLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (deviceBaseLocationMap == null) {
        break missingId;
      }

      id = R.id.device_base_location_status;
      TextView deviceBaseLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceBaseLocationStatus == null) {
        break missingId;
      }

      id = R.id.device_base_location_title;
      TitleBar deviceBaseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceBaseLocationTitle == null) {
        break missingId;
      }

      id = R.id.device_base_location_tv;
      TextView deviceBaseLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceBaseLocationTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentDeviceLocationBinding((ConstraintLayout) rootView, deviceBaseLocationMap,
          deviceBaseLocationStatus, deviceBaseLocationTitle, deviceBaseLocationTv);
    }
    // Example: with device_base_location_tv absent, the first three lookups succeed, id is left at
    // that value, and the message ends with "id/device_base_location_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
