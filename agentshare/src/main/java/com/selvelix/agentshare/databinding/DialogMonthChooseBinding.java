/*
 * Binds the dialog_month_choose layout into a holder with six typed child views under a
 * LinearLayout root: three TextViews, two ImageViews and a RecyclerView. inflate produces the tree
 * and passes its root to bind. bind resolves each child by ID in the order cancel, confirm, left,
 * recy, right, year, and builds the holder only after all six succeed. The holder sets no
 * listeners or data on the views; it only exposes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogMonthChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMonthChooseCancel;

  @NonNull
  public final TextView dialogMonthChooseConfirm;

  @NonNull
  public final ImageView dialogMonthChooseLeft;

  @NonNull
  public final RecyclerView dialogMonthChooseRecy;

  @NonNull
  public final ImageView dialogMonthChooseRight;

  @NonNull
  public final TextView dialogMonthChooseYear;

  /**
   * Private, so bind is the only way to create an instance, and its all-found check cannot be
   * skipped.
   */
  private DialogMonthChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMonthChooseCancel, @NonNull TextView dialogMonthChooseConfirm,
      @NonNull ImageView dialogMonthChooseLeft, @NonNull RecyclerView dialogMonthChooseRecy,
      @NonNull ImageView dialogMonthChooseRight, @NonNull TextView dialogMonthChooseYear) {
    this.rootView = rootView;
    this.dialogMonthChooseCancel = dialogMonthChooseCancel;
    this.dialogMonthChooseConfirm = dialogMonthChooseConfirm;
    this.dialogMonthChooseLeft = dialogMonthChooseLeft;
    this.dialogMonthChooseRecy = dialogMonthChooseRecy;
    this.dialogMonthChooseRight = dialogMonthChooseRight;
    this.dialogMonthChooseYear = dialogMonthChooseYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not the parent, because attachToRoot is false here; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_month_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthChooseBinding bind(@NonNull View rootView) {
    int id;
    // If, say, the confirm view were missing, id would hold R.id.dialog_month_choose_confirm at
    // the break, and the later lookups would never run.
    missingId: {
      id = R.id.dialog_month_choose_cancel;
      TextView dialogMonthChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseCancel == null) {
        break missingId;
      }

      id = R.id.dialog_month_choose_confirm;
      TextView dialogMonthChooseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_month_choose_left;
      ImageView dialogMonthChooseLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseLeft == null) {
        break missingId;
      }

      id = R.id.dialog_month_choose_recy;
      RecyclerView dialogMonthChooseRecy = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseRecy == null) {
        break missingId;
      }

      id = R.id.dialog_month_choose_right;
      ImageView dialogMonthChooseRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseRight == null) {
        break missingId;
      }

      id = R.id.dialog_month_choose_year;
      TextView dialogMonthChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthChooseYear == null) {
        break missingId;
      }

      // All six locals are non-null at this point; the cast requires the view passed in to be a
      // LinearLayout.
      return new DialogMonthChooseBinding((LinearLayout) rootView, dialogMonthChooseCancel,
          dialogMonthChooseConfirm, dialogMonthChooseLeft, dialogMonthChooseRecy,
          dialogMonthChooseRight, dialogMonthChooseYear);
    }
    // The thrown message is the prefix followed by the resource name, for example the full name of
    // dialog_month_choose_year when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
