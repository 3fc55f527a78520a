/*
 * Binds the dialog_search_condition layout. Its tree holds four text views, each paired with a
 * LinearLayout whose id adds an _ll suffix, plus an ImageView confirm control. The inflate
 * overloads produce the tree and defer to bind. bind looks up all nine children in a fixed order
 * and returns an instance only when every one is found, so the public fields can be used without
 * null checks. The pairing of a text view with its layout comes only from the ids; bind does not
 * check that a text view actually sits inside its layout.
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

public final class DialogSearchConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text of the account row; the LinearLayout for the same row is held in the next field, so the
   * container and the text can be reached separately.
   */
  @NonNull
  public final TextView dialogSearchConditionAccount;

  @NonNull
  public final LinearLayout dialogSearchConditionAccountLl;

  /**
   * The confirm control is an ImageView rather than a text view, so only image and base View
   * methods are available on it.
   */
  @NonNull
  public final ImageView dialogSearchConditionConfirm;

  @NonNull
  public final TextView dialogSearchConditionName;

  @NonNull
  public final LinearLayout dialogSearchConditionNameLl;

  /**
   * The power_sn and sn rows are separate ids and separate fields; bind requires both to be
   * present.
   */
  @NonNull
  public final TextView dialogSearchConditionPowerSn;

  @NonNull
  public final LinearLayout dialogSearchConditionPowerSnLl;

  @NonNull
  public final TextView dialogSearchConditionSn;

  @NonNull
  public final LinearLayout dialogSearchConditionSnLl;

  /**
   * The arguments follow the order of the ids; swapping two arguments of the same type, such as
   * two LinearLayouts, would still compile but would store the wrong view in a field.
   */
  private DialogSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSearchConditionAccount,
      @NonNull LinearLayout dialogSearchConditionAccountLl,
      @NonNull ImageView dialogSearchConditionConfirm, @NonNull TextView dialogSearchConditionName,
      @NonNull LinearLayout dialogSearchConditionNameLl,
      @NonNull TextView dialogSearchConditionPowerSn,
      @NonNull LinearLayout dialogSearchConditionPowerSnLl,
      @NonNull TextView dialogSearchConditionSn,
      @NonNull LinearLayout dialogSearchConditionSnLl) {
    this.rootView = rootView;
    this.dialogSearchConditionAccount = dialogSearchConditionAccount;
    this.dialogSearchConditionAccountLl = dialogSearchConditionAccountLl;
    this.dialogSearchConditionConfirm = dialogSearchConditionConfirm;
    this.dialogSearchConditionName = dialogSearchConditionName;
    this.dialogSearchConditionNameLl = dialogSearchConditionNameLl;
    this.dialogSearchConditionPowerSn = dialogSearchConditionPowerSn;
    this.dialogSearchConditionPowerSnLl = dialogSearchConditionPowerSnLl;
    this.dialogSearchConditionSn = dialogSearchConditionSn;
    this.dialogSearchConditionSnLl = dialogSearchConditionSnLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchConditionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Nine lookups follow in this order, and the first that returns null leaves the block with
      // id still holding that view's id.
      id = R.id.dialog_search_condition_account;
      TextView dialogSearchConditionAccount = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionAccount == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_account_ll;
      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than breaking out to the missing-view message.
      LinearLayout dialogSearchConditionAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionAccountLl == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_confirm;
      ImageView dialogSearchConditionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_name;
      TextView dialogSearchConditionName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionName == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_name_ll;
      LinearLayout dialogSearchConditionNameLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionNameLl == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_power_sn;
      TextView dialogSearchConditionPowerSn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionPowerSn == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_power_sn_ll;
      LinearLayout dialogSearchConditionPowerSnLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionPowerSnLl == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_sn;
      TextView dialogSearchConditionSn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionSn == null) {
        break missingId;
      }

      id = R.id.dialog_search_condition_sn_ll;
      LinearLayout dialogSearchConditionSnLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchConditionSnLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSearchConditionBinding((LinearLayout) rootView, dialogSearchConditionAccount,
          dialogSearchConditionAccountLl, dialogSearchConditionConfirm, dialogSearchConditionName,
          dialogSearchConditionNameLl, dialogSearchConditionPowerSn, dialogSearchConditionPowerSnLl,
          dialogSearchConditionSn, dialogSearchConditionSnLl);
    }
    // Example: if only the sn row were absent from the layout, the first seven lookups succeed, id
    // holds dialog_search_condition_sn, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
