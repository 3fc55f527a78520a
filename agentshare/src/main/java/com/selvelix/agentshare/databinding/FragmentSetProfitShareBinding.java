/*
 * Binds the fragment_set_profit_share layout. The inflate methods build the view tree from that
 * resource and pass its root to bind, which finds each required child by id and stores it in a
 * public final field. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null view. The root must
 * be a LinearLayout because bind casts it. Callers reach the whole tree through getRoot and each
 * widget through its field.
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
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

/**
 * Holds direct references to the views of one inflated layout. Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentSetProfitShareBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot typed as LinearLayout, so callers get the exact root type
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton absoluteProfitRb;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final LinearLayout contactMobileLl;

  @NonNull
  public final TextView equipmentPaymentTips;

  @NonNull
  public final TextView getCode;

  /**
   * Filled from an id in the com.rsr.xiudian R class rather than this module's R, so the layout's
   * EditText must carry that id for bind to succeed.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText profitRateEd;

  @NonNull
  public final LinearLayout profitRateLl;

  @NonNull
  public final TextView profitRateTv;

  @NonNull
  public final RadioGroup profitRg;

  @NonNull
  public final TextView profitTitle;

  @NonNull
  public final TextView profitTitleTips;

  @NonNull
  public final EditText relativeProfitEd;

  @NonNull
  public final LinearLayout relativeProfitLl;

  @NonNull
  public final RadioButton relativeProfitRb;

  @NonNull
  public final EditText serviceFee;

  @NonNull
  public final LinearLayout setProfitRelativeOrAbsoluteLl;

  @NonNull
  public final SwitchCompat switchOrderPermission;

  @NonNull
  public final SwitchCompat switchProfitShareRatePermission;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCheckOrderPermission;

  @NonNull
  public final TextView titleCheckProfitShareRatePermission;

  @NonNull
  public final TextView tvHintProfitShareRate;

  /**
   * Only assigns views that bind has already checked. It does no null checks of its own, which is
   * why it stays private and bind is the single way in.
   */
  private FragmentSetProfitShareBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton absoluteProfitRb, @NonNull MaterialButton btnNext,
      @NonNull EditText code, @NonNull LinearLayout codeLl, @NonNull LinearLayout contactMobileLl,
      @NonNull TextView equipmentPaymentTips, @NonNull TextView getCode, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText profitRateEd, @NonNull LinearLayout profitRateLl,
      @NonNull TextView profitRateTv, @NonNull RadioGroup profitRg, @NonNull TextView profitTitle,
      @NonNull TextView profitTitleTips, @NonNull EditText relativeProfitEd,
      @NonNull LinearLayout relativeProfitLl, @NonNull RadioButton relativeProfitRb,
      @NonNull EditText serviceFee, @NonNull LinearLayout setProfitRelativeOrAbsoluteLl,
      @NonNull SwitchCompat switchOrderPermission,
      @NonNull SwitchCompat switchProfitShareRatePermission, @NonNull TitleBar titleBar,
      @NonNull TextView titleCheckOrderPermission,
      @NonNull TextView titleCheckProfitShareRatePermission, @NonNull TextView tvHintProfitShareRate) {
    this.rootView = rootView;
    this.absoluteProfitRb = absoluteProfitRb;
    this.btnNext = btnNext;
    this.code = code;
    this.codeLl = codeLl;
    this.contactMobileLl = contactMobileLl;
    this.equipmentPaymentTips = equipmentPaymentTips;
    this.getCode = getCode;
    this.name = name;
    this.phone = phone;
    this.profitRateEd = profitRateEd;
    this.profitRateLl = profitRateLl;
    this.profitRateTv = profitRateTv;
    this.profitRg = profitRg;
    this.profitTitle = profitTitle;
    this.profitTitleTips = profitTitleTips;
    this.relativeProfitEd = relativeProfitEd;
    this.relativeProfitLl = relativeProfitLl;
    this.relativeProfitRb = relativeProfitRb;
    this.serviceFee = serviceFee;
    this.setProfitRelativeOrAbsoluteLl = setProfitRelativeOrAbsoluteLl;
    this.switchOrderPermission = switchOrderPermission;
    this.switchProfitShareRatePermission = switchProfitShareRatePermission;
    this.titleBar = titleBar;
    this.titleCheckOrderPermission = titleCheckOrderPermission;
    this.titleCheckProfitShareRatePermission = titleCheckProfitShareRatePermission;
    this.tvHintProfitShareRate = tvHintProfitShareRate;
  }

  /**
   * Returns the same object on every call, namely the view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentSetProfitShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView and
   * a null parent would throw there.
   */
  @NonNull
  public static FragmentSetProfitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to that parent for the root without attaching it. Attaching is done by hand below, so the
    // root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_set_profit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentSetProfitShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id set to the
    // view that was not found. For example, if btnNext is absent, checking stops there, id equals
    // R.id.btnNext, and the views after it are never searched.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Its generic return type lets the result be assigned straight to each widget type.
      id = R.id.absoluteProfitRb;
      RadioButton absoluteProfitRb = ViewBindings.findChildViewById(rootView, id);
      if (absoluteProfitRb == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_ll;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.contact_mobile_ll;
      LinearLayout contactMobileLl = ViewBindings.findChildViewById(rootView, id);
      if (contactMobileLl == null) {
        break missingId;
      }

      id = R.id.equipment_payment_tips;
      TextView equipmentPaymentTips = ViewBindings.findChildViewById(rootView, id);
      if (equipmentPaymentTips == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from the com.rsr.xiudian R class. If the
      // view is absent, the exception message names that resource.
      id = com.rsr.xiudian.R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.profitTitle;
      TextView profitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitTitle == null) {
        break missingId;
      }

      id = R.id.profitTitleTips;
      TextView profitTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (profitTitleTips == null) {
        break missingId;
      }

      id = R.id.relativeProfitEd;
      EditText relativeProfitEd = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfitEd == null) {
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

      id = R.id.service_fee;
      EditText serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.set_profit_relative_or_absolute_ll;
      LinearLayout setProfitRelativeOrAbsoluteLl = ViewBindings.findChildViewById(rootView, id);
      if (setProfitRelativeOrAbsoluteLl == null) {
        break missingId;
      }

      id = R.id.switchOrderPermission;
      SwitchCompat switchOrderPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderPermission == null) {
        break missingId;
      }

      id = R.id.switchProfitShareRatePermission;
      SwitchCompat switchProfitShareRatePermission = ViewBindings.findChildViewById(rootView, id);
      if (switchProfitShareRatePermission == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCheckOrderPermission;
      TextView titleCheckOrderPermission = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckOrderPermission == null) {
        break missingId;
      }

      id = R.id.titleCheckProfitShareRatePermission;
      TextView titleCheckProfitShareRatePermission = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckProfitShareRatePermission == null) {
        break missingId;
      }

      id = R.id.tvHintProfitShareRate;
      TextView tvHintProfitShareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHintProfitShareRate == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, so every argument is non-null. The argument
      // order must follow the constructor's, because many parameters share a type and a swap would
      // still compile.
      return new FragmentSetProfitShareBinding((LinearLayout) rootView, absoluteProfitRb, btnNext,
          code, codeLl, contactMobileLl, equipmentPaymentTips, getCode, name, phone, profitRateEd,
          profitRateLl, profitRateTv, profitRg, profitTitle, profitTitleTips, relativeProfitEd,
          relativeProfitLl, relativeProfitRb, serviceFee, setProfitRelativeOrAbsoluteLl,
          switchOrderPermission, switchProfitShareRatePermission, titleBar,
          titleCheckOrderPermission, titleCheckProfitShareRatePermission, tvHintProfitShareRate);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the error
    // names the view instead of a bare integer. getResourceName throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message appends that name, thrown
    // before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
