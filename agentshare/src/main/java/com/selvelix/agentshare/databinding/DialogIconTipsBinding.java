/*
 * Binds the dialog_icon_tips layout into a holder with seven typed views under a LinearLayout
 * root: one ImageView, five TextViews and one inner LinearLayout. inflate creates the view tree
 * and hands it to bind. bind checks the seven IDs one by one in a fixed order and calls the
 * private constructor only once every one is found. The failure path reports a single ID, the
 * first missing one in that order, so adding back one missing view can reveal another on the next
 * run.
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

public final class DialogIconTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsIconDialogConfirm;

  @NonNull
  public final TextView tipsIconDialogContent;

  @NonNull
  public final TextView tipsIconDialogDoubleCancel;

  @NonNull
  public final TextView tipsIconDialogDoubleConfirm;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout, or the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tipsIconDialogDoubleLl;

  @NonNull
  public final ImageView tipsIconDialogIcon;

  @NonNull
  public final TextView tipsIconDialogRemark;

  private DialogIconTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsIconDialogConfirm, @NonNull TextView tipsIconDialogContent,
      @NonNull TextView tipsIconDialogDoubleCancel,
      @NonNull TextView tipsIconDialogDoubleConfirm, @NonNull LinearLayout tipsIconDialogDoubleLl,
      @NonNull ImageView tipsIconDialogIcon, @NonNull TextView tipsIconDialogRemark) {
    this.rootView = rootView;
    this.tipsIconDialogConfirm = tipsIconDialogConfirm;
    this.tipsIconDialogContent = tipsIconDialogContent;
    this.tipsIconDialogDoubleCancel = tipsIconDialogDoubleCancel;
    this.tipsIconDialogDoubleConfirm = tipsIconDialogDoubleConfirm;
    this.tipsIconDialogDoubleLl = tipsIconDialogDoubleLl;
    this.tipsIconDialogIcon = tipsIconDialogIcon;
    this.tipsIconDialogRemark = tipsIconDialogRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_icon_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order confirm, content, double cancel, double confirm, double ll, icon,
   * remark. For example, if both the icon and the remark were absent, bind stops at the icon, and
   * the message names only tips_icon_dialog_icon.
   */
  @NonNull
  public static DialogIconTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.tips_icon_dialog_confirm;
      TextView tipsIconDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_content;
      TextView tipsIconDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogContent == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_double_cancel;
      TextView tipsIconDialogDoubleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogDoubleCancel == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_double_confirm;
      TextView tipsIconDialogDoubleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_double_ll;
      LinearLayout tipsIconDialogDoubleLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogDoubleLl == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_icon;
      ImageView tipsIconDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogIcon == null) {
        break missingId;
      }

      id = R.id.tips_icon_dialog_remark;
      TextView tipsIconDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconDialogRemark == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new DialogIconTipsBinding((LinearLayout) rootView, tipsIconDialogConfirm,
          tipsIconDialogContent, tipsIconDialogDoubleCancel, tipsIconDialogDoubleConfirm,
          tipsIconDialogDoubleLl, tipsIconDialogIcon, tipsIconDialogRemark);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not know the
    // ID, and in that case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
