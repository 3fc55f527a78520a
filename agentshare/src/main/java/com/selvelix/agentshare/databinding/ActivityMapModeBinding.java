/*
 * Binds activity_map_mode: a root RelativeLayout with a TextureMapView, a FlexboxLayout, a
 * TitleBar, and the text, image and layout views of a shop info panel and a location row. Callers
 * use inflate, which builds the tree and hands it to bind, or call bind directly on an existing
 * tree. bind looks the twelve children up one after another. It builds the object through the
 * private constructor only when all are found, so every public field is non-null.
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

import com.amap.api.maps.TextureMapView;
import com.google.android.flexbox.FlexboxLayout;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityMapModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final RelativeLayout locationLl;

  @NonNull
  public final FlexboxLayout mapModeFlexbox;

  /**
   * The map view is only bound here; nothing in this class calls its lifecycle methods, which is
   * left to whoever holds the binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final LinearLayout shopInfoRl;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  private ActivityMapModeBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView contactInfo, @NonNull ImageView ivLocate,
      @NonNull RelativeLayout locationLl, @NonNull FlexboxLayout mapModeFlexbox,
      @NonNull TextureMapView mapView, @NonNull ImageView shopImg,
      @NonNull LinearLayout shopInfoRl, @NonNull TextView shopName, @NonNull TitleBar titleBar,
      @NonNull TextView tvDetail, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.address = address;
    this.contactInfo = contactInfo;
    this.ivLocate = ivLocate;
    this.locationLl = locationLl;
    this.mapModeFlexbox = mapModeFlexbox;
    this.mapView = mapView;
    this.shopImg = shopImg;
    this.shopInfoRl = shopInfoRl;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout params. attachToParent
    // then adds the root explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_map_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the missing
    // view. For example, it is R.id.shop_img when everything from address through mapView was
    // found.
    missingId: {
      // Unlike the other lookups, this id comes from the com.rsr.xiudian R class, so the int
      // searched for is whatever value that class assigns to address.
      id = com.rsr.xiudian.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.locationLl;
      RelativeLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.map_mode_flexbox;
      FlexboxLayout mapModeFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (mapModeFlexbox == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_info_rl;
      LinearLayout shopInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRl == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share the TextView or
      // ImageView type, so a swap would still compile and bind the wrong views.
      return new ActivityMapModeBinding((RelativeLayout) rootView, address, contactInfo, ivLocate,
          locationLl, mapModeFlexbox, mapView, shopImg, shopInfoRl, shopName, titleBar, tvDetail,
          tvDistance);
    }
    // A layout variant that drops any one of the twelve views therefore fails here at bind time,
    // not later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
