/*
 * Binds the dialog_tips layout to typed fields, so callers can reach its five text views without
 * looking them up themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and hands them to the private constructor, or throws if one is
 * absent. All fields are final and set once, so after bind returns each field points at a view
 * under the root that getRoot returns.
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

import com.selvelix.agentshare.R;

public final class DialogTipsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Typed as LinearLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsDialogCancel;

  @NonNull
  public final TextView tipsDialogConfirm;

  @NonNull
  public final TextView tipsDialogContent;

  @NonNull
  public final TextView tipsDialogRemark;

  @NonNull
  public final TextView tipsDialogTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsDialogCancel,
      @NonNull TextView tipsDialogConfirm, @NonNull TextView tipsDialogContent,
      @NonNull TextView tipsDialogRemark, @NonNull TextView tipsDialogTitle) {
    this.rootView = rootView;
    this.tipsDialogCancel = tipsDialogCancel;
    this.tipsDialogConfirm = tipsDialogConfirm;
    this.tipsDialogContent = tipsDialogContent;
    this.tipsDialogRemark = tipsDialogRemark;
    this.tipsDialogTitle = tipsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the addView
    // call below does any attaching. A null parent therefore works when attachToParent is false,
    // but attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.tips_dialog_content;
      TextView tipsDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogContent == null) {
        break missingId;
      }

      id = R.id.tips_dialog_remark;
      TextView tipsDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogRemark == null) {
        break missingId;
      }

      id = R.id.tips_dialog_title;
      TextView tipsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not the missing-view error below.
      return new DialogTipsBinding((LinearLayout) rootView, tipsDialogCancel, tipsDialogConfirm,
          tipsDialogContent, tipsDialogRemark, tipsDialogTitle);
    }
    // This is reached only through a break, so id still holds the first lookup that came back
    // null. For example, a missing cancel view yields
    // "com.selvelix.agentshare:id/tips_dialog_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
