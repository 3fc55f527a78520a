/*
 * Binds the adjust-profit layout to thirteen typed view references: TextViews, the LinearLayouts
 * named alongside them, two MaterialButtons and a TitleBar. The inflate methods build the tree
 * from R.layout.activity_adjust_profit and pass its root to bind. bind resolves each required
 * child by id in a fixed order and builds the binding through the private constructor. A view
 * missing from the layout stops bind with a NullPointerException that names its id. Adding or
 * renaming a view in the layout therefore needs a matching field, constructor parameter and lookup
 * here.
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

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

/**
 * Each field is final and set once by the private constructor, so a binding always refers to the
 * single tree passed to bind.
 */
public final class ActivityAdjustProfitBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which matches the cast bind applies to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjustProfitContent;

  @NonNull
  public final TextView adjustProfitEndYear;

  @NonNull
  public final LinearLayout adjustProfitEndYearLl;

  @NonNull
  public final TextView adjustProfitHour;

  @NonNull
  public final LinearLayout adjustProfitHourLl;

  @NonNull
  public final TextView adjustProfitMinute;

  @NonNull
  public final LinearLayout adjustProfitMinuteLl;

  @NonNull
  public final TextView adjustProfitStartYear;

  @NonNull
  public final LinearLayout adjustProfitStartYearLl;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final LinearLayout exampleLl;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAdjustProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjustProfitContent, @NonNull TextView adjustProfitEndYear,
      @NonNull LinearLayout adjustProfitEndYearLl, @NonNull TextView adjustProfitHour,
      @NonNull LinearLayout adjustProfitHourLl, @NonNull TextView adjustProfitMinute,
      @NonNull LinearLayout adjustProfitMinuteLl, @NonNull TextView adjustProfitStartYear,
      @NonNull LinearLayout adjustProfitStartYearLl, @NonNull MaterialButton btnCommit,
      @NonNull MaterialButton clear, @NonNull LinearLayout exampleLl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adjustProfitContent = adjustProfitContent;
    this.adjustProfitEndYear = adjustProfitEndYear;
    this.adjustProfitEndYearLl = adjustProfitEndYearLl;
    this.adjustProfitHour = adjustProfitHour;
    this.adjustProfitHourLl = adjustProfitHourLl;
    this.adjustProfitMinute = adjustProfitMinute;
    this.adjustProfitMinuteLl = adjustProfitMinuteLl;
    this.adjustProfitStartYear = adjustProfitStartYear;
    this.adjustProfitStartYearLl = adjustProfitStartYearLl;
    this.btnCommit = btnCommit;
    this.clear = clear;
    this.exampleLl = exampleLl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's root rather than parent, while
    // parent still shapes the layout params. Attaching is done separately, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adjust_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustProfitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this labelled block leaves id set to the
    // first view not found. For example, if adjust_profit_hour is absent, id stays at that value
    // and the views from adjust_profit_hour_ll onward are not looked up.
    missingId: {
      // The lookups run in constructor-parameter order; only the first failure is reported, even
      // when several views are missing.
      id = R.id.adjust_profit_content;
      TextView adjustProfitContent = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitContent == null) {
        break missingId;
      }

      id = R.id.adjust_profit_end_year;
      TextView adjustProfitEndYear = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitEndYear == null) {
        break missingId;
      }

      id = R.id.adjust_profit_end_year_ll;
      LinearLayout adjustProfitEndYearLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitEndYearLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_hour;
      TextView adjustProfitHour = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitHour == null) {
        break missingId;
      }

      id = R.id.adjust_profit_hour_ll;
      LinearLayout adjustProfitHourLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitHourLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_minute;
      TextView adjustProfitMinute = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitMinute == null) {
        break missingId;
      }

      id = R.id.adjust_profit_minute_ll;
      LinearLayout adjustProfitMinuteLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitMinuteLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_start_year;
      TextView adjustProfitStartYear = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitStartYear == null) {
        break missingId;
      }

      id = R.id.adjust_profit_start_year_ll;
      LinearLayout adjustProfitStartYearLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitStartYearLl == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.exampleLl;
      LinearLayout exampleLl = ViewBindings.findChildViewById(rootView, id);
      if (exampleLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityAdjustProfitBinding((LinearLayout) rootView, adjustProfitContent,
          adjustProfitEndYear, adjustProfitEndYearLl, adjustProfitHour, adjustProfitHourLl,
          adjustProfitMinute, adjustProfitMinuteLl, adjustProfitStartYear, adjustProfitStartYearLl,
          btnCommit, clear, exampleLl, titleBar);
    }
    // getResourceName yields the package:type/entry form of the stored id, so the message ends
    // with, for example, id/btnCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
