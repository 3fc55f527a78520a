/*
 * Binds the list_item_ad layout, a CircularRevealCardView root with an ImageView, four TextViews
 * and a StateColorTextView, all exposed as final fields. Since the constructor is private, callers
 * get an instance only from inflate or bind; inflate inflates, attaches on request and delegates
 * to bind. bind resolves the six children in a fixed order and throws as soon as one is missing,
 * so a returned binding never carries a null field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.garnotor.sonata.widget.StateColorTextView;
import com.selvelix.agentshare.R;

public final class ListItemAdBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView titleImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StateColorTextView tvState;

  private ListItemAdBinding(@NonNull CircularRevealCardView rootView, @NonNull ImageView ivImg,
      @NonNull TextView titleImg, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull StateColorTextView tvState) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.titleImg = titleImg;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching is done once by
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The children are checked in the order ivImg, titleImg, tvDate, tvDelete, tvName, tvState,
      // and the first absent one is reported. So if both tvDate and tvState are missing, the
      // message names tvDate.
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleImg;
      TextView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      // findChildViewById is generic, so the result is taken as a StateColorTextView without a
      // check in this method. A view of another type under this id would fail with
      // ClassCastException at this assignment.
      StateColorTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ListItemAdBinding((CircularRevealCardView) rootView, ivImg, titleImg, tvDate,
          tvDelete, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
