/*
 * Binds the popup_choose_year layout, a LinearLayout root holding the btConfirm TextView, an
 * ImageView, two LinearLayouts and three WheelViews sDayTime, sMonthTime and sYearTime. inflate
 * builds the tree and defers to bind. bind verifies the seven ids in order and stops with a
 * NullPointerException at the first one missing.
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

public final class PopupChooseYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ImageView ivTimeChoice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * The three WheelView fields share one type, so only the constructor's parameter order ties each
   * found view to its field. bind passes them day, month, year, matching that order.
   */
  @NonNull
  public final WheelView sDayTime;

  @NonNull
  public final WheelView sMonthTime;

  @NonNull
  public final WheelView sYearTime;

  private PopupChooseYearBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull ImageView ivTimeChoice, @NonNull LinearLayout llContent,
      @NonNull LinearLayout popLayout, @NonNull WheelView sDayTime, @NonNull WheelView sMonthTime,
      @NonNull WheelView sYearTime) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivTimeChoice = ivTimeChoice;
    this.llContent = llContent;
    this.popLayout = popLayout;
    this.sDayTime = sDayTime;
    this.sMonthTime = sMonthTime;
    this.sYearTime = sYearTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's LinearLayout root,
    // which bind casts; passing true would return parent instead.
    View root = inflater.inflate(R.layout.popup_choose_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseYearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first four ids checked are btConfirm, ivTimeChoice, llContent and pop_layout, then
    // sDayTime, sMonthTime and sYearTime. A tree lacking sDayTime therefore passes four checks and
    // stops with id = R.id.sDayTime.
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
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

      id = R.id.sDayTime;
      WheelView sDayTime = ViewBindings.findChildViewById(rootView, id);
      if (sDayTime == null) {
        break missingId;
      }

      id = R.id.sMonthTime;
      WheelView sMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (sMonthTime == null) {
        break missingId;
      }

      id = R.id.sYearTime;
      WheelView sYearTime = ViewBindings.findChildViewById(rootView, id);
      if (sYearTime == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast requires the root passed to bind to be
      // a LinearLayout.
      return new PopupChooseYearBinding((LinearLayout) rootView, btConfirm, ivTimeChoice, llContent,
          popLayout, sDayTime, sMonthTime, sYearTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
