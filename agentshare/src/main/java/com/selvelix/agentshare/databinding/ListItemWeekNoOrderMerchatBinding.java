/*
 * Holds final references to seven views of list_item_week_no_order_merchat under a FrameLayout
 * root: six TextViews, from device through tvTitle, and one plain View. inflate builds the layout
 * and passes it to bind. bind looks up the seven ids in field order and either returns an object
 * with every reference set or throws NullPointerException naming the first one that is missing.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemWeekNoOrderMerchatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at this id satisfies bind, but only View methods are
   * available through the field.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind constructs it, after all seven lookups return non-null.
   */
  private ListItemWeekNoOrderMerchatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView device, @NonNull TextView tvAddr, @NonNull TextView tvDetail,
      @NonNull TextView tvDistance, @NonNull TextView tvRed, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.device = device;
    this.tvAddr = tvAddr;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeekNoOrderMerchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeekNoOrderMerchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; inflation stays unattached so bind gets the
    // FrameLayout root, and attaching is a separate addView that throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_week_no_order_merchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeekNoOrderMerchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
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

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup cannot fail by class, only by the id being absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a wrong root class throws
      // ClassCastException here.
      return new ListItemWeekNoOrderMerchatBinding((FrameLayout) rootView, device, tvAddr, tvDetail,
          tvDistance, tvRed, tvTitle, view);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
