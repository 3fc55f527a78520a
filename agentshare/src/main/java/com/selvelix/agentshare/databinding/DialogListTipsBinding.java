/*
 * Binds the dialog_list_tips layout into one holder with public final fields. The layout is a
 * LinearLayout root with four TextViews, an inner LinearLayout and a RecyclerView. Callers use
 * inflate, optionally with a parent and an attach flag, and inflate delegates to bind; bind can
 * also be called directly on a tree that is already inflated. bind looks up the six children in a
 * fixed order and returns only when all are found, so code using the fields needs no null checks.
 * A missing view ends binding with a NullPointerException whose message carries the full resource
 * name of the first ID not found.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogListTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsListDialogConfirm;

  @NonNull
  public final TextView tipsListDialogDoubleCancel;

  @NonNull
  public final TextView tipsListDialogDoubleConfirm;

  @NonNull
  public final LinearLayout tipsListDialogDoubleLl;

  /**
   * The holder only exposes the list view; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView tipsListDialogRecy;

  @NonNull
  public final TextView tipsListDialogTitle;

  private DialogListTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsListDialogConfirm, @NonNull TextView tipsListDialogDoubleCancel,
      @NonNull TextView tipsListDialogDoubleConfirm, @NonNull LinearLayout tipsListDialogDoubleLl,
      @NonNull RecyclerView tipsListDialogRecy, @NonNull TextView tipsListDialogTitle) {
    this.rootView = rootView;
    this.tipsListDialogConfirm = tipsListDialogConfirm;
    this.tipsListDialogDoubleCancel = tipsListDialogDoubleCancel;
    this.tipsListDialogDoubleConfirm = tipsListDialogDoubleConfirm;
    this.tipsListDialogDoubleLl = tipsListDialogDoubleLl;
    this.tipsListDialogRecy = tipsListDialogRecy;
    this.tipsListDialogTitle = tipsListDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root then has no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up; a null result breaks out of this block, so the
    // code after it can report that ID.
    missingId: {
      id = R.id.tips_list_dialog_confirm;
      TextView tipsListDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tips_list_dialog_double_cancel;
      TextView tipsListDialogDoubleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogDoubleCancel == null) {
        break missingId;
      }

      id = R.id.tips_list_dialog_double_confirm;
      TextView tipsListDialogDoubleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.tips_list_dialog_double_ll;
      LinearLayout tipsListDialogDoubleLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogDoubleLl == null) {
        break missingId;
      }

      id = R.id.tips_list_dialog_recy;
      RecyclerView tipsListDialogRecy = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogRecy == null) {
        break missingId;
      }

      id = R.id.tips_list_dialog_title;
      TextView tipsListDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsListDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so callers must pass the root of this layout, not one of
      // its children, or the cast fails.
      return new DialogListTipsBinding((LinearLayout) rootView, tipsListDialogConfirm,
          tipsListDialogDoubleCancel, tipsListDialogDoubleConfirm, tipsListDialogDoubleLl,
          tipsListDialogRecy, tipsListDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
