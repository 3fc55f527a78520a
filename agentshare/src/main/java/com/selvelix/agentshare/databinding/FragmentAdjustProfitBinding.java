/*
 * Binds the fragment_adjust_profit layout to twenty-two required child views held in final public
 * fields. inflate creates the tree and calls bind, which looks up each child by id in the order
 * the fields are declared. bind stops at the first child that is missing; otherwise it passes them
 * all, with the LinearLayout root, to the private constructor. Two radio groups and four radio
 * buttons are bound as independent fields, and which button sits in which group is decided by the
 * layout, not here. The class keeps no state beyond these references, so callers read and drive
 * the widgets directly.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

/**
 * Instances are immutable holders: the private constructor is reached only from bind, and each
 * field is assigned exactly once.
 */
public final class FragmentAdjustProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adjustNum;

  /**
   * adjustNum1 and adjustNum2 are typed as plain View, so any widget class under those ids passes
   * the lookup; the same holds for adjustProfitTimeLlLine.
   */
  @NonNull
  public final View adjustNum1;

  @NonNull
  public final View adjustNum2;

  @NonNull
  public final LinearLayout adjustNumLl;

  @NonNull
  public final TextView adjustProfitAllLevelNameList;

  @NonNull
  public final TextView adjustProfitAllLevelTv;

  @NonNull
  public final TextView adjustProfitAllLevelTv1;

  @NonNull
  public final TextView adjustProfitAllLevelTv2;

  @NonNull
  public final LinearLayout adjustProfitCurrent;

  /**
   * Radio buttons and groups are each required on their own; a present group does not cover a
   * missing button.
   */
  @NonNull
  public final RadioButton adjustProfitLowOrder;

  /**
   * Two MaterialButtons are bound; no click handling is attached in this class, so the caller must
   * add it.
   */
  @NonNull
  public final MaterialButton adjustProfitModify;

  @NonNull
  public final MaterialButton adjustProfitOpen;

  @NonNull
  public final RadioGroup adjustProfitOrderRg;

  @NonNull
  public final RadioButton adjustProfitSelfOrder;

  @NonNull
  public final TextView adjustProfitTime;

  @NonNull
  public final LinearLayout adjustProfitTimeLl;

  @NonNull
  public final View adjustProfitTimeLlLine;

  @NonNull
  public final TextView adjustProfitTips;

  @NonNull
  public final TextView adjustTimeValue;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbSomeTime;

  @NonNull
  public final RadioGroup timeRadioGroup;

  /**
   * Parameters follow bind's lookup order; adding a view means updating the fields, this list, the
   * assignments and the call at the end of bind together.
   */
  private FragmentAdjustProfitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adjustNum, @NonNull View adjustNum1, @NonNull View adjustNum2,
      @NonNull LinearLayout adjustNumLl, @NonNull TextView adjustProfitAllLevelNameList,
      @NonNull TextView adjustProfitAllLevelTv, @NonNull TextView adjustProfitAllLevelTv1,
      @NonNull TextView adjustProfitAllLevelTv2, @NonNull LinearLayout adjustProfitCurrent,
      @NonNull RadioButton adjustProfitLowOrder, @NonNull MaterialButton adjustProfitModify,
      @NonNull MaterialButton adjustProfitOpen, @NonNull RadioGroup adjustProfitOrderRg,
      @NonNull RadioButton adjustProfitSelfOrder, @NonNull TextView adjustProfitTime,
      @NonNull LinearLayout adjustProfitTimeLl, @NonNull View adjustProfitTimeLlLine,
      @NonNull TextView adjustProfitTips, @NonNull TextView adjustTimeValue,
      @NonNull RadioButton rbAllDay, @NonNull RadioButton rbSomeTime,
      @NonNull RadioGroup timeRadioGroup) {
    // Assignments copy references only; the views stay part of the inflated hierarchy rooted at
    // rootView.
    this.rootView = rootView;
    this.adjustNum = adjustNum;
    this.adjustNum1 = adjustNum1;
    this.adjustNum2 = adjustNum2;
    this.adjustNumLl = adjustNumLl;
    this.adjustProfitAllLevelNameList = adjustProfitAllLevelNameList;
    this.adjustProfitAllLevelTv = adjustProfitAllLevelTv;
    this.adjustProfitAllLevelTv1 = adjustProfitAllLevelTv1;
    this.adjustProfitAllLevelTv2 = adjustProfitAllLevelTv2;
    this.adjustProfitCurrent = adjustProfitCurrent;
    this.adjustProfitLowOrder = adjustProfitLowOrder;
    this.adjustProfitModify = adjustProfitModify;
    this.adjustProfitOpen = adjustProfitOpen;
    this.adjustProfitOrderRg = adjustProfitOrderRg;
    this.adjustProfitSelfOrder = adjustProfitSelfOrder;
    this.adjustProfitTime = adjustProfitTime;
    this.adjustProfitTimeLl = adjustProfitTimeLl;
    this.adjustProfitTimeLlLine = adjustProfitTimeLlLine;
    this.adjustProfitTips = adjustProfitTips;
    this.adjustTimeValue = adjustTimeValue;
    this.rbAllDay = rbAllDay;
    this.rbSomeTime = rbSomeTime;
    this.timeRadioGroup = timeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAdjustProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; without a parent the inflater creates no
    // layout parameters for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so root is always the layout's own top view.
    // Attaching happens afterwards with addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_adjust_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as it contains every listed id and its
   * root is a LinearLayout; the view passed in becomes the root returned by getRoot.
   */
  @NonNull
  public static FragmentAdjustProfitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // For example, if adjust_num_2 is absent, the block is left at the third lookup with id set to
    // R.id.adjust_num_2, and the nineteen lookups after it are skipped.
    missingId: {
      id = R.id.adjust_num;
      // The generic lookup result is cast to EditText on assignment, so a view of another class
      // under adjust_num throws ClassCastException instead of the missing-view message.
      EditText adjustNum = ViewBindings.findChildViewById(rootView, id);
      if (adjustNum == null) {
        break missingId;
      }

      id = R.id.adjust_num_1;
      View adjustNum1 = ViewBindings.findChildViewById(rootView, id);
      if (adjustNum1 == null) {
        break missingId;
      }

      id = R.id.adjust_num_2;
      View adjustNum2 = ViewBindings.findChildViewById(rootView, id);
      if (adjustNum2 == null) {
        break missingId;
      }

      id = R.id.adjust_num_ll;
      LinearLayout adjustNumLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustNumLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_all_level_name_list;
      TextView adjustProfitAllLevelNameList = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAllLevelNameList == null) {
        break missingId;
      }

      id = R.id.adjust_profit_all_level_tv;
      TextView adjustProfitAllLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAllLevelTv == null) {
        break missingId;
      }

      id = R.id.adjust_profit_all_level_tv1;
      TextView adjustProfitAllLevelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAllLevelTv1 == null) {
        break missingId;
      }

      id = R.id.adjust_profit_all_level_tv2;
      TextView adjustProfitAllLevelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAllLevelTv2 == null) {
        break missingId;
      }

      id = R.id.adjust_profit_current;
      LinearLayout adjustProfitCurrent = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitCurrent == null) {
        break missingId;
      }

      id = R.id.adjust_profit_low_order;
      RadioButton adjustProfitLowOrder = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitLowOrder == null) {
        break missingId;
      }

      id = R.id.adjust_profit_modify;
      MaterialButton adjustProfitModify = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitModify == null) {
        break missingId;
      }

      id = R.id.adjust_profit_open;
      MaterialButton adjustProfitOpen = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitOpen == null) {
        break missingId;
      }

      id = R.id.adjust_profit_order_rg;
      RadioGroup adjustProfitOrderRg = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitOrderRg == null) {
        break missingId;
      }

      id = R.id.adjust_profit_self_order;
      RadioButton adjustProfitSelfOrder = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitSelfOrder == null) {
        break missingId;
      }

      id = R.id.adjust_profit_time;
      TextView adjustProfitTime = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitTime == null) {
        break missingId;
      }

      id = R.id.adjust_profit_time_ll;
      LinearLayout adjustProfitTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitTimeLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_time_ll_line;
      View adjustProfitTimeLlLine = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitTimeLlLine == null) {
        break missingId;
      }

      id = R.id.adjust_profit_tips;
      TextView adjustProfitTips = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitTips == null) {
        break missingId;
      }

      id = R.id.adjust_time_value;
      TextView adjustTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeValue == null) {
        break missingId;
      }

      id = R.id.rbAllDay;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rbSomeTime;
      RadioButton rbSomeTime = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeTime == null) {
        break missingId;
      }

      id = R.id.timeRadioGroup;
      RadioGroup timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioGroup == null) {
        break missingId;
      }

      // Runs only once all twenty-two lookups succeed; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAdjustProfitBinding((LinearLayout) rootView, adjustNum, adjustNum1,
          adjustNum2, adjustNumLl, adjustProfitAllLevelNameList, adjustProfitAllLevelTv,
          adjustProfitAllLevelTv1, adjustProfitAllLevelTv2, adjustProfitCurrent,
          adjustProfitLowOrder, adjustProfitModify, adjustProfitOpen, adjustProfitOrderRg,
          adjustProfitSelfOrder, adjustProfitTime, adjustProfitTimeLl, adjustProfitTimeLlLine,
          adjustProfitTips, adjustTimeValue, rbAllDay, rbSomeTime, timeRadioGroup);
    }
    // Resource names read like "com.selvelix.agentshare:id/adjust_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
