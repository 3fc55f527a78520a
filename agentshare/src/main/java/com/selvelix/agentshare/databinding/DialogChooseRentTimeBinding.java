/*
 * Binds a LinearLayout dialog with cancel and confirm TextViews and five WheelView pickers from
 * the com.zyyoona7.wheel library. Inflation always ends in bind, which resolves all seven children
 * by id. bind either builds the immutable binding or throws with the name of the first id not
 * found. The wheels come back as plain views, so their data and listeners must be set by the
 * caller.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;
import com.zyyoona7.wheel.WheelView;

/**
 * A view binding class for the layout file dialog_choose_rent_time.xml.
 */
public final class DialogChooseRentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; callers attach whatever click handling cancel and confirm need.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Each wheel field holds the picker view only; no items or selection are set in this class.
   */
  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Receives all seven views after bind has checked each one for null, so every field is safe to
   * dereference.
   */
  private DialogChooseRentTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelView dayWheel, @NonNull WheelView hourWheel,
      @NonNull WheelView minWheel, @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. The attach itself is
    // done by addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_choose_rent_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRentTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run cancel, confirm, then the wheels in the order day, hour, min, month, year, which
    // is not calendar order. If only yearWheel is missing, the first six lookups succeed and the
    // message names yearWheel. If both the month and year wheels are missing, monthWheel is
    // reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayWheel;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hourWheel;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.minWheel;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.monthWheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.yearWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found; a root of another type
      // throws a ClassCastException here.
      return new DialogChooseRentTimeBinding((LinearLayout) rootView, cancel, confirm, dayWheel,
          hourWheel, minWheel, monthWheel, yearWheel);
    }
    // Builds the message from whichever id was assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
