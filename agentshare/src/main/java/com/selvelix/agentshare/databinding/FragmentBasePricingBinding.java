/*
 * Binds the fragment_base_pricing layout for a pricing form. The form has price and maximum-price
 * inputs, a radio group with two options, a stage-charging switch, and the stage-charging hour,
 * value, tip and container views. Callers inflate it or pass an existing root to bind. bind checks
 * thirteen ids in declaration order and constructs the binding only when each is found. The ids
 * come from two resource classes: most are from this module's R, while inputMaxPrice, inputPrice,
 * rb30 and rb60 are resolved from com.rsr.xiudian.R, so both classes must supply matching ids at
 * run time.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class FragmentBasePricingBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the supplied view to that type after every
   * child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final EditText inputMaxPrice;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final SwitchCompat openStageCharging;

  /**
   * Groups rb30 and rb60; both the group and each button are bound separately, so callers can read
   * the checked id from the group or query either button.
   */
  @NonNull
  public final RadioGroup radioGp;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rb60;

  @NonNull
  public final EditText stageChargingHour;

  @NonNull
  public final LinearLayout stageChargingLl;

  @NonNull
  public final TextView stageChargingTips1;

  @NonNull
  public final TextView stageChargingTips2;

  /**
   * Declared as a plain View, so any view class under stageChargingTipsView in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View stageChargingTipsView;

  @NonNull
  public final EditText stageChargingValue;

  private FragmentBasePricingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull EditText inputMaxPrice,
      @NonNull EditText inputPrice, @NonNull SwitchCompat openStageCharging,
      @NonNull RadioGroup radioGp, @NonNull RadioButton rb30, @NonNull RadioButton rb60,
      @NonNull EditText stageChargingHour, @NonNull LinearLayout stageChargingLl,
      @NonNull TextView stageChargingTips1, @NonNull TextView stageChargingTips2,
      @NonNull View stageChargingTipsView, @NonNull EditText stageChargingValue) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputMaxPrice = inputMaxPrice;
    this.inputPrice = inputPrice;
    this.openStageCharging = openStageCharging;
    this.radioGp = radioGp;
    this.rb30 = rb30;
    this.rb60 = rb60;
    this.stageChargingHour = stageChargingHour;
    this.stageChargingLl = stageChargingLl;
    this.stageChargingTips1 = stageChargingTips1;
    this.stageChargingTips2 = stageChargingTips2;
    this.stageChargingTipsView = stageChargingTipsView;
    this.stageChargingValue = stageChargingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when a parent is given, so attaching happens in one place, the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_base_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePricingBinding bind(@NonNull View rootView) {
    int id;
    // A missing id ends the block at once, so only the first absent view, in the order confirm
    // through stageChargingValue, is reported.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This id is taken from com.rsr.xiudian.R rather than this module's R, so the lookup
      // succeeds only if the layout's view carries that class's id value.
      id = com.rsr.xiudian.R.id.inputMaxPrice;
      EditText inputMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxPrice == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.inputPrice;
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.openStageCharging;
      SwitchCompat openStageCharging = ViewBindings.findChildViewById(rootView, id);
      if (openStageCharging == null) {
        break missingId;
      }

      id = R.id.radioGp;
      RadioGroup radioGp = ViewBindings.findChildViewById(rootView, id);
      if (radioGp == null) {
        break missingId;
      }

      // Like rb60 below, this id also comes from com.rsr.xiudian.R, while the enclosing radioGp id
      // comes from this module's R.
      id = com.rsr.xiudian.R.id.rb30;
      RadioButton rb30 = ViewBindings.findChildViewById(rootView, id);
      if (rb30 == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.rb60;
      RadioButton rb60 = ViewBindings.findChildViewById(rootView, id);
      if (rb60 == null) {
        break missingId;
      }

      id = R.id.stageChargingHour;
      EditText stageChargingHour = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingHour == null) {
        break missingId;
      }

      // Found as a LinearLayout, so the view under stageChargingLl in the layout must be one.
      id = R.id.stageChargingLl;
      LinearLayout stageChargingLl = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingLl == null) {
        break missingId;
      }

      id = R.id.stageChargingTips1;
      TextView stageChargingTips1 = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingTips1 == null) {
        break missingId;
      }

      id = R.id.stageChargingTips2;
      TextView stageChargingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingTips2 == null) {
        break missingId;
      }

      id = R.id.stageChargingTipsView;
      View stageChargingTipsView = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingTipsView == null) {
        break missingId;
      }

      id = R.id.stageChargingValue;
      EditText stageChargingValue = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingValue == null) {
        break missingId;
      }

      // All thirteen children are checked before the root is cast, so a wrong root type surfaces
      // only after every lookup has passed.
      return new FragmentBasePricingBinding((LinearLayout) rootView, confirm, inputMaxPrice,
          inputPrice, openStageCharging, radioGp, rb30, rb60, stageChargingHour, stageChargingLl,
          stageChargingTips1, stageChargingTips2, stageChargingTipsView, stageChargingValue);
    }
    // For an id taken from com.rsr.xiudian.R, getResourceName still resolves through the root's
    // resources, so the message names the entry under whatever package owns that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
