/*
 * Binds the fragment_select_position layout, a ConstraintLayout root that combines a
 * TextureMapView from the AMap SDK with a search area, a locate button, a RecyclerView of
 * positions, a confirm text and a titleBar. inflate builds the tree and bind resolves eight
 * children in declaration order. The first missing child aborts the bind, so a returned binding
 * has every field set. The map view is only referenced here; its lifecycle calls and markers are
 * left to the code that holds this binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentSelectPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ImageView ivLocate;

  /**
   * The map is a TextureMapView. Its own lifecycle methods are not called here, so the holder must
   * forward them.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * searchView and searchViewLl are two distinct LinearLayouts with separate ids, both required by
   * bind.
   */
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout searchViewLl;

  /**
   * The field name follows the select_postion_recy id spelling, so code that refers to it must use
   * that exact name.
   */
  @NonNull
  public final RecyclerView selectPostionRecy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  private FragmentSelectPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerList, @NonNull ImageView ivLocate,
      @NonNull TextureMapView mapView, @NonNull LinearLayout searchView,
      @NonNull LinearLayout searchViewLl, @NonNull RecyclerView selectPostionRecy,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.containerList = containerList;
    this.ivLocate = ivLocate;
    this.mapView = mapView;
    this.searchView = searchView;
    this.searchViewLl = searchViewLl;
    this.selectPostionRecy = selectPostionRecy;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below attaches on request and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run containerList, ivLocate, mapView, searchView, searchViewLl,
      // select_postion_recy, titleBar, tvConfirm. For example, if the map and the confirm text
      // were both absent, the exception would name mapView.
      id = R.id.containerList;
      LinearLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      // The cast to TextureMapView is implicit in the generic lookup, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewLl;
      LinearLayout searchViewLl = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLl == null) {
        break missingId;
      }

      id = R.id.select_postion_recy;
      RecyclerView selectPostionRecy = ViewBindings.findChildViewById(rootView, id);
      if (selectPostionRecy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentSelectPositionBinding((ConstraintLayout) rootView, containerList, ivLocate,
          mapView, searchView, searchViewLl, selectPostionRecy, titleBar, tvConfirm);
    }
    // id still holds the failing lookup's value, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
