/*
 * Binds the popwindow_custom_time layout to typed fields: two MaterialButtons, two ImageViews, a
 * RelativeLayout, a ViewPager and a plain View. inflate creates the view tree from the layout and
 * forwards its root to bind. bind resolves the seven children by id in a fixed order. It either
 * returns a holder with every field non-null or throws naming the first id it could not find.
 * Callers keep the binding and reach views through its fields, with getRoot giving the top
 * LinearLayout to place in a window or container.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class PopwindowCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton popwindowCustomTimeCancel;

  @NonNull
  public final ImageView popwindowCustomTimeLastMonth;

  @NonNull
  public final ImageView popwindowCustomTimeNextMonth;

  @NonNull
  public final MaterialButton popwindowCustomTimeSure;

  @NonNull
  public final RelativeLayout popwindowCustomTimeTopRl;

  @NonNull
  public final ViewPager popwindowCustomTimeViewpager;

  /**
   * Typed only as View, so the lookup for popwindow_custom_title accepts any view class the layout
   * uses there. The other fields require their declared class.
   */
  @NonNull
  public final View popwindowCustomTitle;

  private PopwindowCustomTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton popwindowCustomTimeCancel,
      @NonNull ImageView popwindowCustomTimeLastMonth,
      @NonNull ImageView popwindowCustomTimeNextMonth,
      @NonNull MaterialButton popwindowCustomTimeSure,
      @NonNull RelativeLayout popwindowCustomTimeTopRl,
      @NonNull ViewPager popwindowCustomTimeViewpager, @NonNull View popwindowCustomTitle) {
    this.rootView = rootView;
    this.popwindowCustomTimeCancel = popwindowCustomTimeCancel;
    this.popwindowCustomTimeLastMonth = popwindowCustomTimeLastMonth;
    this.popwindowCustomTimeNextMonth = popwindowCustomTimeNextMonth;
    this.popwindowCustomTimeSure = popwindowCustomTimeSure;
    this.popwindowCustomTimeTopRl = popwindowCustomTimeTopRl;
    this.popwindowCustomTimeViewpager = popwindowCustomTimeViewpager;
    this.popwindowCustomTitle = popwindowCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root's layout_* attributes have nothing to resolve
    // against, and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching is done by addView below, so bind receives the inflated root itself. If asked to
    // attach, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.popwindow_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the failure path after the block can report exactly
    // which lookup came back null. For example, if only the ViewPager is missing, the message
    // names popwindow_custom_time_viewpager.
    missingId: {
      id = R.id.popwindow_custom_time_cancel;
      MaterialButton popwindowCustomTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeCancel == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_time_last_month;
      ImageView popwindowCustomTimeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeLastMonth == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_time_next_month;
      ImageView popwindowCustomTimeNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeNextMonth == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_time_sure;
      MaterialButton popwindowCustomTimeSure = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeSure == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_time_top_rl;
      RelativeLayout popwindowCustomTimeTopRl = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeTopRl == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_time_viewpager;
      ViewPager popwindowCustomTimeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTimeViewpager == null) {
        break missingId;
      }

      id = R.id.popwindow_custom_title;
      View popwindowCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (popwindowCustomTitle == null) {
        break missingId;
      }

      return new PopwindowCustomTimeBinding((LinearLayout) rootView, popwindowCustomTimeCancel,
          popwindowCustomTimeLastMonth, popwindowCustomTimeNextMonth, popwindowCustomTimeSure,
          popwindowCustomTimeTopRl, popwindowCustomTimeViewpager, popwindowCustomTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // such as com.selvelix.agentshare:id/popwindow_custom_time_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
