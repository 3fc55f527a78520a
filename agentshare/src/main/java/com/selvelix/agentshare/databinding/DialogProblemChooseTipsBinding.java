/*
 * Wraps the dialog_problem_choose_tips layout and exposes its six children as public final fields:
 * a LinearLayout root holding two radio buttons, a content text, and title, cancel and confirm
 * texts. The inflate overloads build the view tree and hand it to bind. bind resolves the children
 * one at a time and calls the private constructor only after all six are found, so an instance
 * never holds a null view. The first child that cannot be found stops the search and is reported
 * by its resource name.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogProblemChooseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton abnormal;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final TextView tipsDialogCancel;

  @NonNull
  public final TextView tipsDialogConfirm;

  @NonNull
  public final TextView tipsDialogTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null; the argument order must match
   * the call at the end of bind.
   */
  private DialogProblemChooseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton abnormal, @NonNull TextView dialogContent, @NonNull RadioButton normal,
      @NonNull TextView tipsDialogCancel, @NonNull TextView tipsDialogConfirm,
      @NonNull TextView tipsDialogTitle) {
    this.rootView = rootView;
    this.abnormal = abnormal;
    this.dialogContent = dialogContent;
    this.normal = normal;
    this.tipsDialogCancel = tipsDialogCancel;
    this.tipsDialogConfirm = tipsDialogConfirm;
    this.tipsDialogTitle = tipsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemChooseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemChooseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false here and attaching is done by hand,
    // so bind receives the inflated root itself and not the parent that the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.dialog_problem_choose_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemChooseTipsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both abnormal and normal were missing, only abnormal
      // would be named in the exception, because the block is left at the first null.
      id = R.id.abnormal;
      RadioButton abnormal = ViewBindings.findChildViewById(rootView, id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.tips_dialog_cancel;
      TextView tipsDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogCancel == null) {
        break missingId;
      }

      id = R.id.tips_dialog_confirm;
      TextView tipsDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tips_dialog_title;
      TextView tipsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new DialogProblemChooseTipsBinding((LinearLayout) rootView, abnormal, dialogContent,
          normal, tipsDialogCancel, tipsDialogConfirm, tipsDialogTitle);
    }
    // getResourceName turns the failing numeric id back into a package:type/name string, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
