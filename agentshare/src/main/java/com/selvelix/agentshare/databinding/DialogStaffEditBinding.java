/*
 * Binds dialog_staff_edit, a LinearLayout that contains a RecyclerView and a MaterialButton cancel
 * control. Callers inflate it or bind an existing tree, and bind fails with the name of the first
 * missing child. The binding only exposes the views; it sets no adapter, so the list shows no rows
 * until the caller gives it one.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class DialogStaffEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view; this binding does not configure it beyond finding it.
   */
  @NonNull
  public final RecyclerView dialogStaffEditRy;

  /**
   * Typed as MaterialButton, so a view with this id that is a plain Button or TextView fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton staffEditDialogCancel;

  private DialogStaffEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogStaffEditRy, @NonNull MaterialButton staffEditDialogCancel) {
    this.rootView = rootView;
    this.dialogStaffEditRy = dialogStaffEditRy;
    this.staffEditDialogCancel = staffEditDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.dialog_staff_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffEditBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The RecyclerView is checked first; if both views are missing, the message names the list
      // and not the cancel button.
      id = R.id.dialog_staff_edit_ry;
      RecyclerView dialogStaffEditRy = ViewBindings.findChildViewById(rootView, id);
      if (dialogStaffEditRy == null) {
        break missingId;
      }

      id = R.id.staff_edit_dialog_cancel;
      MaterialButton staffEditDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (staffEditDialogCancel == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new DialogStaffEditBinding((LinearLayout) rootView, dialogStaffEditRy,
          staffEditDialogCancel);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
