/*
 * Holds typed references to the views of the dialog_edit_info layout: a LinearLayout root with a
 * MaterialButton, an EditText and a TextView. Callers start with inflate, which builds the view
 * tree and hands it to bind. bind looks up each child by ID and builds the holder only when all
 * three are present, so every public field is non-null once an instance exists. The fields are
 * final and set once in the private constructor, so an instance always points at the tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class DialogEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final EditText dialogEditEt;

  @NonNull
  public final TextView dialogEditTitle;

  private DialogEditInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCommit,
      @NonNull EditText dialogEditEt, @NonNull TextView dialogEditTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dialogEditEt = dialogEditEt;
    this.dialogEditTitle = dialogEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.dialog_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_edit_et;
      EditText dialogEditEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditEt == null) {
        break missingId;
      }

      id = R.id.dialog_edit_title;
      TextView dialogEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTitle == null) {
        break missingId;
      }

      return new DialogEditInfoBinding((LinearLayout) rootView, btnCommit, dialogEditEt,
          dialogEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
