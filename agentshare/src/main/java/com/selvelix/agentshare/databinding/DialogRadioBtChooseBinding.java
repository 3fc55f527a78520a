/*
 * Gives typed access to the views of the dialog_radio_bt_choose layout: a title, two radio
 * buttons, and cancel and confirm texts inside a LinearLayout root. Callers either inflate the
 * layout with one of the two factory methods or pass an existing tree to bind. In both cases bind
 * looks up the five children in turn and builds the binding only when all of them are present. A
 * missing child ends in a NullPointerException that names it.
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

public final class DialogRadioBtChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found below this root by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radioBtDialogCancel;

  @NonNull
  public final RadioButton radioBtDialogChecked;

  @NonNull
  public final TextView radioBtDialogConfirm;

  @NonNull
  public final TextView radioBtDialogTitle;

  @NonNull
  public final RadioButton radioBtDialogUnchecked;

  /**
   * Private, so bind is the only way to obtain an instance, and the non-null checks in bind are
   * what back the NonNull annotations.
   */
  private DialogRadioBtChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView radioBtDialogCancel, @NonNull RadioButton radioBtDialogChecked,
      @NonNull TextView radioBtDialogConfirm, @NonNull TextView radioBtDialogTitle,
      @NonNull RadioButton radioBtDialogUnchecked) {
    this.rootView = rootView;
    this.radioBtDialogCancel = radioBtDialogCancel;
    this.radioBtDialogChecked = radioBtDialogChecked;
    this.radioBtDialogConfirm = radioBtDialogConfirm;
    this.radioBtDialogTitle = radioBtDialogTitle;
    this.radioBtDialogUnchecked = radioBtDialogUnchecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioBtChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioBtChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root its layout params; adding it is done below so that
    // the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.dialog_radio_bt_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioBtChooseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: if cancel and title were both absent, id still holds
      // radio_bt_dialog_cancel when the block is left, so cancel is the view reported.
      id = R.id.radio_bt_dialog_cancel;
      TextView radioBtDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (radioBtDialogCancel == null) {
        break missingId;
      }

      id = R.id.radio_bt_dialog_checked;
      // Because the lookup is generic, a view with this id that is not a RadioButton throws
      // ClassCastException on assignment instead of taking the missing-view path.
      RadioButton radioBtDialogChecked = ViewBindings.findChildViewById(rootView, id);
      if (radioBtDialogChecked == null) {
        break missingId;
      }

      id = R.id.radio_bt_dialog_confirm;
      TextView radioBtDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (radioBtDialogConfirm == null) {
        break missingId;
      }

      id = R.id.radio_bt_dialog_title;
      TextView radioBtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioBtDialogTitle == null) {
        break missingId;
      }

      id = R.id.radio_bt_dialog_unchecked;
      RadioButton radioBtDialogUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (radioBtDialogUnchecked == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogRadioBtChooseBinding((LinearLayout) rootView, radioBtDialogCancel,
          radioBtDialogChecked, radioBtDialogConfirm, radioBtDialogTitle, radioBtDialogUnchecked);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
