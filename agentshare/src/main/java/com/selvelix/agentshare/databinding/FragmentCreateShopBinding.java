/*
 * Binds the shop-creation form layout and exposes 31 public view fields: 30 are looked up by id,
 * and one is the root itself. The looked-up views include EditText and TextView inputs, image
 * views, a switch, a radio group with two radio buttons, several containers and a button. inflate
 * inflates the layout and hands the root to bind. bind resolves each view in a fixed order and
 * returns the binding only if every lookup succeeds; the first missing view ends the lookups and
 * raises a NullPointerException naming its id. The LinearLayout root is reachable both through
 * getRoot and through createShopMain.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.Divider;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentCreateShopBinding implements ViewBinding {
  /**
   * Ends up as the same object as createShopMain once bind has run; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseSetPriceLl;

  @NonNull
  public final CardView bgrCamera;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView chooseAddress;

  @NonNull
  public final LinearLayout chooseAddressLl;

  @NonNull
  public final LinearLayout chooseBusinessTimeLl;

  @NonNull
  public final LinearLayout chooseProfessionLl;

  /**
   * Not looked up by id: bind assigns the root view here, so this field refers to the same object
   * as rootView rather than to a child.
   */
  @NonNull
  public final LinearLayout createShopMain;

  @NonNull
  public final RelativeLayout imgUpload;

  @NonNull
  public final TextView inputAddress;

  @NonNull
  public final TextView inputBusinessTime;

  @NonNull
  public final EditText inputDetailAddress;

  @NonNull
  public final EditText inputMaxPrice;

  @NonNull
  public final EditText inputMerchantName;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final TextView inputProfession;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMerchantAvatar;

  @NonNull
  public final SwitchCompat openStageCharging;

  @NonNull
  public final RadioGroup radioRg;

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

  @NonNull
  public final Divider stageChargingTipsView;

  @NonNull
  public final EditText stageChargingValue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleUpload;

  @NonNull
  public final TextView tvSelectExist;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbouring parameters
   * share a type, such as the EditText and TextView runs, so a swap would still compile but wire
   * up the wrong views.
   */
  private FragmentCreateShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseSetPriceLl, @NonNull CardView bgrCamera,
      @NonNull MaterialButton btnNext, @NonNull ImageView chooseAddress,
      @NonNull LinearLayout chooseAddressLl, @NonNull LinearLayout chooseBusinessTimeLl,
      @NonNull LinearLayout chooseProfessionLl, @NonNull LinearLayout createShopMain,
      @NonNull RelativeLayout imgUpload, @NonNull TextView inputAddress,
      @NonNull TextView inputBusinessTime, @NonNull EditText inputDetailAddress,
      @NonNull EditText inputMaxPrice, @NonNull EditText inputMerchantName,
      @NonNull EditText inputPrice, @NonNull TextView inputProfession, @NonNull ImageView ivCamera,
      @NonNull ImageView ivMerchantAvatar, @NonNull SwitchCompat openStageCharging,
      @NonNull RadioGroup radioRg, @NonNull RadioButton rb30, @NonNull RadioButton rb60,
      @NonNull EditText stageChargingHour, @NonNull LinearLayout stageChargingLl,
      @NonNull TextView stageChargingTips1, @NonNull TextView stageChargingTips2,
      @NonNull Divider stageChargingTipsView, @NonNull EditText stageChargingValue,
      @NonNull TitleBar titleBar, @NonNull TextView titleUpload, @NonNull TextView tvSelectExist) {
    this.rootView = rootView;
    this.baseSetPriceLl = baseSetPriceLl;
    this.bgrCamera = bgrCamera;
    this.btnNext = btnNext;
    this.chooseAddress = chooseAddress;
    this.chooseAddressLl = chooseAddressLl;
    this.chooseBusinessTimeLl = chooseBusinessTimeLl;
    this.chooseProfessionLl = chooseProfessionLl;
    this.createShopMain = createShopMain;
    this.imgUpload = imgUpload;
    this.inputAddress = inputAddress;
    this.inputBusinessTime = inputBusinessTime;
    this.inputDetailAddress = inputDetailAddress;
    this.inputMaxPrice = inputMaxPrice;
    this.inputMerchantName = inputMerchantName;
    this.inputPrice = inputPrice;
    this.inputProfession = inputProfession;
    this.ivCamera = ivCamera;
    this.ivMerchantAvatar = ivMerchantAvatar;
    this.openStageCharging = openStageCharging;
    this.radioRg = radioRg;
    this.rb30 = rb30;
    this.rb60 = rb60;
    this.stageChargingHour = stageChargingHour;
    this.stageChargingLl = stageChargingLl;
    this.stageChargingTips1 = stageChargingTips1;
    this.stageChargingTips2 = stageChargingTips2;
    this.stageChargingTipsView = stageChargingTipsView;
    this.stageChargingValue = stageChargingValue;
    this.titleBar = titleBar;
    this.titleUpload = titleUpload;
    this.tvSelectExist = tvSelectExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches; a non-null parent only supplies layout params, and
    // the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_create_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseSetPriceLl;
      // Lookups run in this order, and the first null exits the labeled block, so the error names
      // the earliest missing view in this sequence even if several are absent.
      LinearLayout baseSetPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (baseSetPriceLl == null) {
        break missingId;
      }

      id = R.id.bgr_camera;
      CardView bgrCamera = ViewBindings.findChildViewById(rootView, id);
      if (bgrCamera == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.choose_address;
      ImageView chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.choose_address_ll;
      LinearLayout chooseAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLl == null) {
        break missingId;
      }

      id = R.id.choose_business_time_ll;
      LinearLayout chooseBusinessTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseBusinessTimeLl == null) {
        break missingId;
      }

      id = R.id.choose_profession_ll;
      LinearLayout chooseProfessionLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfessionLl == null) {
        break missingId;
      }

      // The root view itself is the main container.
      LinearLayout createShopMain = (LinearLayout) rootView;

      // The root cast just above has already thrown ClassCastException if the root is not a
      // LinearLayout, before any of the lookups from here on are attempted.
      id = R.id.imgUpload;
      RelativeLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputBusinessTime;
      TextView inputBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessTime == null) {
        break missingId;
      }

      id = R.id.inputDetailAddress;
      EditText inputDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailAddress == null) {
        break missingId;
      }

      // This id is read from a different R class than most lookups here; it must equal the id that
      // the inflated layout gives this view, or the lookup returns null and bind throws.
      id = com.rsr.xiudian.R.id.inputMaxPrice;
      EditText inputMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxPrice == null) {
        break missingId;
      }

      id = R.id.inputMerchantName;
      EditText inputMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (inputMerchantName == null) {
        break missingId;
      }

      // Also read from that other R class, as are the ids for rb30 and rb60 below.
      id = com.rsr.xiudian.R.id.inputPrice;
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.inputProfession;
      TextView inputProfession = ViewBindings.findChildViewById(rootView, id);
      if (inputProfession == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMerchantAvatar;
      ImageView ivMerchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantAvatar == null) {
        break missingId;
      }

      id = R.id.openStageCharging;
      // Required like every other view; bind only fetches the switch and does not read or set its
      // checked state.
      SwitchCompat openStageCharging = ViewBindings.findChildViewById(rootView, id);
      if (openStageCharging == null) {
        break missingId;
      }

      id = R.id.radioRg;
      // The radio group and its two buttons are bound as three independent fields; bind does not
      // check that rb30 and rb60 sit inside radioRg.
      RadioGroup radioRg = ViewBindings.findChildViewById(rootView, id);
      if (radioRg == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.rb30;
      // Each lookup's result is cast to its declared type, so a view with this id that is not a
      // RadioButton causes a ClassCastException rather than the missing-view message.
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
      // The view with this id must be a Divider, or assigning the lookup result throws
      // ClassCastException.
      Divider stageChargingTipsView = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingTipsView == null) {
        break missingId;
      }

      id = R.id.stageChargingValue;
      EditText stageChargingValue = ViewBindings.findChildViewById(rootView, id);
      if (stageChargingValue == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleUpload;
      TextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      id = R.id.tvSelectExist;
      TextView tvSelectExist = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExist == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as createShopMain, followed by the 30 looked-up
      // views in constructor order.
      return new FragmentCreateShopBinding((LinearLayout) rootView, baseSetPriceLl, bgrCamera,
          btnNext, chooseAddress, chooseAddressLl, chooseBusinessTimeLl, chooseProfessionLl,
          createShopMain, imgUpload, inputAddress, inputBusinessTime, inputDetailAddress,
          inputMaxPrice, inputMerchantName, inputPrice, inputProfession, ivCamera, ivMerchantAvatar,
          openStageCharging, radioRg, rb30, rb60, stageChargingHour, stageChargingLl,
          stageChargingTips1, stageChargingTips2, stageChargingTipsView, stageChargingValue,
          titleBar, titleUpload, tvSelectExist);
    }
    // Reached only through a break, so id is the id of the failed lookup; for example, if
    // inputBusinessTime is missing, id is R.id.inputBusinessTime and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
