/*
 * Binds the fragment_add_staff layout to fifteen typed child views under a ConstraintLayout root:
 * text inputs, two SwitchCompat toggles, labels, a button, a TitleBar, and a plain View and
 * LinearLayout. inflate creates the tree from the layout and hands its root to bind. bind searches
 * for each id in a fixed sequence and stops at the first absent one, throwing a
 * NullPointerException that names it. Only when all fifteen are present does it call the private
 * constructor. Every field is final and non-null, and each one refers to a view inside the tree
 * that getRoot returns.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAddStaffBinding implements ViewBinding {
  /**
   * Root of the bound tree. Typed ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addStaffConfirm;

  @NonNull
  public final SwitchCompat addStaffEnableWithdrawalSwitch;

  @NonNull
  public final TextView addStaffEnableWithdrawalTips;

  @NonNull
  public final EditText addStaffMobile;

  @NonNull
  public final TextView addStaffMostProfitTip;

  @NonNull
  public final TextView addStaffMostProfitTv;

  @NonNull
  public final EditText addStaffName;

  @NonNull
  public final EditText addStaffProfitRatio;

  @NonNull
  public final SwitchCompat addStaffShareProfitSwitch;

  @NonNull
  public final TextView addStaffShareProfitTip;

  @NonNull
  public final TextView addStaffShareProfitTv;

  @NonNull
  public final TitleBar addStaffTitle;

  @NonNull
  public final EditText addStaffWithdrawalServiceCharge;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View addStaffWithdrawalServiceChargeLine;

  /**
   * Stored as a LinearLayout. The view with this id must be one, or bind fails when assigning it.
   */
  @NonNull
  public final LinearLayout addStaffWithdrawalServiceChargeLl;

  /**
   * Called only from bind, after all fifteen lookups succeed, so none of the arguments is null.
   * Arguments are passed in field order, and several share a type, such as the TextViews and
   * EditTexts. Any reordering here or at the call site would silently put views into the wrong
   * fields.
   */
  private FragmentAddStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addStaffConfirm,
      @NonNull SwitchCompat addStaffEnableWithdrawalSwitch,
      @NonNull TextView addStaffEnableWithdrawalTips, @NonNull EditText addStaffMobile,
      @NonNull TextView addStaffMostProfitTip, @NonNull TextView addStaffMostProfitTv,
      @NonNull EditText addStaffName, @NonNull EditText addStaffProfitRatio,
      @NonNull SwitchCompat addStaffShareProfitSwitch, @NonNull TextView addStaffShareProfitTip,
      @NonNull TextView addStaffShareProfitTv, @NonNull TitleBar addStaffTitle,
      @NonNull EditText addStaffWithdrawalServiceCharge,
      @NonNull View addStaffWithdrawalServiceChargeLine,
      @NonNull LinearLayout addStaffWithdrawalServiceChargeLl) {
    this.rootView = rootView;
    this.addStaffConfirm = addStaffConfirm;
    this.addStaffEnableWithdrawalSwitch = addStaffEnableWithdrawalSwitch;
    this.addStaffEnableWithdrawalTips = addStaffEnableWithdrawalTips;
    this.addStaffMobile = addStaffMobile;
    this.addStaffMostProfitTip = addStaffMostProfitTip;
    this.addStaffMostProfitTv = addStaffMostProfitTv;
    this.addStaffName = addStaffName;
    this.addStaffProfitRatio = addStaffProfitRatio;
    this.addStaffShareProfitSwitch = addStaffShareProfitSwitch;
    this.addStaffShareProfitTip = addStaffShareProfitTip;
    this.addStaffShareProfitTv = addStaffShareProfitTv;
    this.addStaffTitle = addStaffTitle;
    this.addStaffWithdrawalServiceCharge = addStaffWithdrawalServiceCharge;
    this.addStaffWithdrawalServiceChargeLine = addStaffWithdrawalServiceChargeLine;
    this.addStaffWithdrawalServiceChargeLl = addStaffWithdrawalServiceChargeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and addView below does
    // the attaching. A null parent is accepted only while attachToParent is false, since addView
    // is then never reached.
    View root = inflater.inflate(R.layout.fragment_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStaffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first lookup. If this button is missing, no other id is checked and its name is the
      // one reported.
      id = R.id.add_staff_confirm;
      MaterialButton addStaffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addStaffConfirm == null) {
        break missingId;
      }

      // The found view must be a SwitchCompat. A view with this id of another class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      id = R.id.add_staff_enable_withdrawal_switch;
      SwitchCompat addStaffEnableWithdrawalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addStaffEnableWithdrawalSwitch == null) {
        break missingId;
      }

      id = R.id.add_staff_enable_withdrawal_tips;
      TextView addStaffEnableWithdrawalTips = ViewBindings.findChildViewById(rootView, id);
      if (addStaffEnableWithdrawalTips == null) {
        break missingId;
      }

      // Like the other EditText fields, this requires the view under this id to be an EditText, or
      // the assignment fails with a ClassCastException.
      id = R.id.add_staff_mobile;
      EditText addStaffMobile = ViewBindings.findChildViewById(rootView, id);
      if (addStaffMobile == null) {
        break missingId;
      }

      id = R.id.add_staff_most_profit_tip;
      TextView addStaffMostProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (addStaffMostProfitTip == null) {
        break missingId;
      }

      id = R.id.add_staff_most_profit_tv;
      TextView addStaffMostProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (addStaffMostProfitTv == null) {
        break missingId;
      }

      id = R.id.add_staff_name;
      EditText addStaffName = ViewBindings.findChildViewById(rootView, id);
      if (addStaffName == null) {
        break missingId;
      }

      id = R.id.add_staff_profit_ratio;
      EditText addStaffProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (addStaffProfitRatio == null) {
        break missingId;
      }

      id = R.id.add_staff_share_profit_switch;
      SwitchCompat addStaffShareProfitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addStaffShareProfitSwitch == null) {
        break missingId;
      }

      id = R.id.add_staff_share_profit_tip;
      TextView addStaffShareProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (addStaffShareProfitTip == null) {
        break missingId;
      }

      id = R.id.add_staff_share_profit_tv;
      TextView addStaffShareProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (addStaffShareProfitTv == null) {
        break missingId;
      }

      id = R.id.add_staff_title;
      // The result is assigned to TitleBar, so the view under this id must be that class or a
      // subclass.
      TitleBar addStaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (addStaffTitle == null) {
        break missingId;
      }

      id = R.id.add_staff_withdrawal_service_charge;
      EditText addStaffWithdrawalServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (addStaffWithdrawalServiceCharge == null) {
        break missingId;
      }

      id = R.id.add_staff_withdrawal_service_charge_line;
      // Assigned to View, so any view class with this id passes. Only its absence stops the
      // binding.
      View addStaffWithdrawalServiceChargeLine = ViewBindings.findChildViewById(rootView, id);
      if (addStaffWithdrawalServiceChargeLine == null) {
        break missingId;
      }

      id = R.id.add_staff_withdrawal_service_charge_ll;
      // The last lookup. Reaching the constructor call means all fifteen ids were found.
      LinearLayout addStaffWithdrawalServiceChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (addStaffWithdrawalServiceChargeLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentAddStaffBinding((ConstraintLayout) rootView, addStaffConfirm,
          addStaffEnableWithdrawalSwitch, addStaffEnableWithdrawalTips, addStaffMobile,
          addStaffMostProfitTip, addStaffMostProfitTv, addStaffName, addStaffProfitRatio,
          addStaffShareProfitSwitch, addStaffShareProfitTip, addStaffShareProfitTv, addStaffTitle,
          addStaffWithdrawalServiceCharge, addStaffWithdrawalServiceChargeLine,
          addStaffWithdrawalServiceChargeLl);
    }
    // id still holds the value set just before the failing lookup. For example, a missing mobile
    // field yields "com.selvelix.agentshare:id/add_staff_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
