/*
 * Gives typed access to the icon and label inside the map_icon layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds the two children by id and throws
 * with the missing id's name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class MapIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapMarkerIcon;

  @NonNull
  public final TextView mapMarkerName;

  private MapIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView mapMarkerIcon,
      @NonNull TextView mapMarkerName) {
    this.rootView = rootView;
    this.mapMarkerIcon = mapMarkerIcon;
    this.mapMarkerName = mapMarkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds by hand, so the returned view is the new root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapIconBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id left at the view that was not found,
    // which skips the return.
    missingId: {
      id = R.id.map_marker_icon;
      ImageView mapMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerIcon == null) {
        break missingId;
      }

      id = R.id.map_marker_name;
      TextView mapMarkerName = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new MapIconBinding((LinearLayout) rootView, mapMarkerIcon, mapMarkerName);
    }
    // Reached only after a break; getResourceName maps the int id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
