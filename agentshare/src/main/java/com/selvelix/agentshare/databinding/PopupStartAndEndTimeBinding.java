/*
 * Wraps the popup_start_and_end_time layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands the root to
 * bind. bind finds each required child by id and throws a NullPointerException naming the first id
 * it cannot find; otherwise it constructs the holder. The four WheelView fields, the btConfirm
 * TextView and the image and container views are fixed at construction, so a binding stays tied to
 * the one tree it was bound from.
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
import com.zyyoona7.wheel.WheelView;

public final class PopupStartAndEndTimeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind only accepts a root that casts to LinearLayout, so this is the
   * layout's top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final WheelView eMinuteTime;

  @NonNull
  public final WheelView eSecondTime;

  @NonNull
  public final ImageView ivTimeChoice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final WheelView sMinuteTime;

  @NonNull
  public final WheelView sSecondTime;

  private PopupStartAndEndTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull WheelView eMinuteTime, @NonNull WheelView eSecondTime,
      @NonNull ImageView ivTimeChoice, @NonNull LinearLayout llContent,
      @NonNull LinearLayout popLayout, @NonNull WheelView sMinuteTime,
      @NonNull WheelView sSecondTime) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.eMinuteTime = eMinuteTime;
    this.eSecondTime = eSecondTime;
    this.ivTimeChoice = ivTimeChoice;
    this.llContent = llContent;
    this.popLayout = popLayout;
    this.sMinuteTime = sMinuteTime;
    this.sSecondTime = sSecondTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartAndEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached and gives the root no parent to build layout params from.
    // Callers that need params from a container use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartAndEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for the root from it
    // without adding the view. Attaching, if wanted, happens on the next lines, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_start_and_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartAndEndTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the id of
    // the view that was not found. Lookups run in field order, and the first missing view ends the
    // scan.
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.eMinuteTime;
      WheelView eMinuteTime = ViewBindings.findChildViewById(rootView, id);
      if (eMinuteTime == null) {
        break missingId;
      }

      id = R.id.eSecondTime;
      WheelView eSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (eSecondTime == null) {
        break missingId;
      }

      id = R.id.ivTimeChoice;
      ImageView ivTimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeChoice == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.sMinuteTime;
      WheelView sMinuteTime = ViewBindings.findChildViewById(rootView, id);
      if (sMinuteTime == null) {
        break missingId;
      }

      id = R.id.sSecondTime;
      WheelView sSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (sSecondTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new PopupStartAndEndTimeBinding((LinearLayout) rootView, btConfirm, eMinuteTime,
          eSecondTime, ivTimeChoice, llContent, popLayout, sMinuteTime, sSecondTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
