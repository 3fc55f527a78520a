/*
 * Binds the shop-profit layout's fourteen child views to typed final fields under a LinearLayout
 * root: two RadioButtons in a RadioGroup, two EditTexts, three TextViews, three LinearLayouts, a
 * plain View, a MaterialButton and a TitleBar. Either inflate overload ends in bind. bind finds
 * each view by id in field order and constructs the binding only once all fourteen exist, so every
 * public field is non-null afterwards. If any view is missing, bind throws an exception naming the
 * first missing id.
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
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityShopProfitBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as the layout's outermost LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from profitRg; the binding does not tie the buttons to the group, so a caller
   * reads checked state from whichever reference it holds.
   */
  @NonNull
  public final RadioButton absoluteProfitRb;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView equipmentPaymentTips;

  @NonNull
  public final EditText profitRateEd;

  @NonNull
  public final LinearLayout profitRateLl;

  @NonNull
  public final TextView profitRateTv;

  @NonNull
  public final RadioGroup profitRg;

  @NonNull
  public final EditText relativeProfitEd;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View relativeProfitLine;

  @NonNull
  public final LinearLayout relativeProfitLl;

  @NonNull
  public final RadioButton relativeProfitRb;

  @NonNull
  public final LinearLayout setProfitRelativeOrAbsoluteLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHintProfitShareRate;

  /**
   * Private and only called from bind; each argument has already been checked for null there.
   */
  private ActivityShopProfitBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton absoluteProfitRb, @NonNull MaterialButton btnNext,
      @NonNull TextView equipmentPaymentTips, @NonNull EditText profitRateEd,
      @NonNull LinearLayout profitRateLl, @NonNull TextView profitRateTv,
      @NonNull RadioGroup profitRg, @NonNull EditText relativeProfitEd,
      @NonNull View relativeProfitLine, @NonNull LinearLayout relativeProfitLl,
      @NonNull RadioButton relativeProfitRb, @NonNull LinearLayout setProfitRelativeOrAbsoluteLl,
      @NonNull TitleBar titleBar, @NonNull TextView tvHintProfitShareRate) {
    this.rootView = rootView;
    this.absoluteProfitRb = absoluteProfitRb;
    this.btnNext = btnNext;
    this.equipmentPaymentTips = equipmentPaymentTips;
    this.profitRateEd = profitRateEd;
    this.profitRateLl = profitRateLl;
    this.profitRateTv = profitRateTv;
    this.profitRg = profitRg;
    this.relativeProfitEd = relativeProfitEd;
    this.relativeProfitLine = relativeProfitLine;
    this.relativeProfitLl = relativeProfitLl;
    this.relativeProfitRb = relativeProfitRb;
    this.setProfitRelativeOrAbsoluteLl = setProfitRelativeOrAbsoluteLl;
    this.titleBar = titleBar;
    this.tvHintProfitShareRate = tvHintProfitShareRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching LayoutParams without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_shop_profit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id naming that view. Later lookups are then skipped, so only
    // the first gap is reported. For example, if profitRateEd and titleBar are both absent, the
    // message names profitRateEd.
    missingId: {
      id = R.id.absoluteProfitRb;
      // The lookup searches the root's descendants, so radio buttons nested inside the radio group
      // are still found.
      RadioButton absoluteProfitRb = ViewBindings.findChildViewById(rootView, id);
      if (absoluteProfitRb == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.equipment_payment_tips;
      TextView equipmentPaymentTips = ViewBindings.findChildViewById(rootView, id);
      if (equipmentPaymentTips == null) {
        break missingId;
      }

      id = R.id.profitRateEd;
      EditText profitRateEd = ViewBindings.findChildViewById(rootView, id);
      if (profitRateEd == null) {
        break missingId;
      }

      id = R.id.profitRateLl;
      LinearLayout profitRateLl = ViewBindings.findChildViewById(rootView, id);
      if (profitRateLl == null) {
        break missingId;
      }

      id = R.id.profitRateTv;
      TextView profitRateTv = ViewBindings.findChildViewById(rootView, id);
      if (profitRateTv == null) {
        break missingId;
      }

      id = R.id.profitRg;
      RadioGroup profitRg = ViewBindings.findChildViewById(rootView, id);
      if (profitRg == null) {
        break missingId;
      }

      id = R.id.relativeProfitEd;
      EditText relativeProfitEd = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfitEd == null) {
        break missingId;
      }

      id = R.id.relativeProfitLine;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a class mismatch.
      View relativeProfitLine = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfitLine == null) {
        break missingId;
      }

      id = R.id.relativeProfitLl;
      LinearLayout relativeProfitLl = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfitLl == null) {
        break missingId;
      }

      id = R.id.relativeProfitRb;
      RadioButton relativeProfitRb = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfitRb == null) {
        break missingId;
      }

      id = R.id.set_profit_relative_or_absolute_ll;
      LinearLayout setProfitRelativeOrAbsoluteLl = ViewBindings.findChildViewById(rootView, id);
      if (setProfitRelativeOrAbsoluteLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHintProfitShareRate;
      TextView tvHintProfitShareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHintProfitShareRate == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ActivityShopProfitBinding((LinearLayout) rootView, absoluteProfitRb, btnNext,
          equipmentPaymentTips, profitRateEd, profitRateLl, profitRateTv, profitRg, relativeProfitEd,
          relativeProfitLine, relativeProfitLl, relativeProfitRb, setProfitRelativeOrAbsoluteLl,
          titleBar, tvHintProfitShareRate);
    }
    // The name is in package:type/entry form, for example ending in id/btnNext when the next
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
