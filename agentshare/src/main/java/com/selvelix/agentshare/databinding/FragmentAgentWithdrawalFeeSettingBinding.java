/*
 * Binds the fragment_agent_withdrawal_fee_setting layout, whose root is a ConstraintLayout holding
 * a title bar, a fee input field and a confirm button. The layout is inflated through either
 * inflate method or passed to bind directly. bind resolves the confirm button, then the fee field,
 * then the title. It constructs the binding only if all three exist, and otherwise throws naming
 * the first id it missed.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentWithdrawalFeeSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the supplied root to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentAgentWithdrawalFeeSettingConfirm;

  /**
   * The fee value is read from this EditText as text, and nothing in this class parses or limits
   * it.
   */
  @NonNull
  public final EditText fragmentAgentWithdrawalFeeSettingConfirmFeeValue;

  @NonNull
  public final TitleBar fragmentAgentWithdrawalFeeSettingTitle;

  private FragmentAgentWithdrawalFeeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentAgentWithdrawalFeeSettingConfirm,
      @NonNull EditText fragmentAgentWithdrawalFeeSettingConfirmFeeValue,
      @NonNull TitleBar fragmentAgentWithdrawalFeeSettingTitle) {
    this.rootView = rootView;
    this.fragmentAgentWithdrawalFeeSettingConfirm = fragmentAgentWithdrawalFeeSettingConfirm;
    this.fragmentAgentWithdrawalFeeSettingConfirmFeeValue = fragmentAgentWithdrawalFeeSettingConfirmFeeValue;
    this.fragmentAgentWithdrawalFeeSettingTitle = fragmentAgentWithdrawalFeeSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentWithdrawalFeeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the inflated root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentWithdrawalFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_agent_withdrawal_fee_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentWithdrawalFeeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (confirm, fee value, title) decides which id is reported when more than one
    // is missing. For example, if both the fee field and the title are absent, only the fee field
    // is named.
    missingId: {
      id = R.id.fragment_agent_withdrawal_fee_setting_confirm;
      MaterialButton fragmentAgentWithdrawalFeeSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentWithdrawalFeeSettingConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_withdrawal_fee_setting_confirm_fee_value;
      EditText fragmentAgentWithdrawalFeeSettingConfirmFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentWithdrawalFeeSettingConfirmFeeValue == null) {
        break missingId;
      }

      id = R.id.fragment_agent_withdrawal_fee_setting_title;
      TitleBar fragmentAgentWithdrawalFeeSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentWithdrawalFeeSettingTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is confirmed, so a root of
      // another type fails here and not earlier.
      return new FragmentAgentWithdrawalFeeSettingBinding((ConstraintLayout) rootView,
          fragmentAgentWithdrawalFeeSettingConfirm,
          fragmentAgentWithdrawalFeeSettingConfirmFeeValue,
          fragmentAgentWithdrawalFeeSettingTitle);
    }
    // The resource name is resolved from the root's resources, so the message shows the readable
    // id and not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
