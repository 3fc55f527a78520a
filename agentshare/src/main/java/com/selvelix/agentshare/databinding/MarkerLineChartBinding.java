/*
 * Binds the marker_line_chart layout, a RelativeLayout root holding one TextView, and exposes that
 * text view as markerText. bind throws a NullPointerException naming the id when the text view is
 * absent.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class MarkerLineChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markerText;

  private MarkerLineChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_line_chart, parent, false);
    // parent must be non-null here; attaching by hand keeps the returned view as the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLineChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from a different R class than the layout; the lookup succeeds only if the
      // view carries that exact id value.
      id = com.rsr.xiudian.R.id.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout, otherwise ClassCastException.
      return new MarkerLineChartBinding((RelativeLayout) rootView, markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
