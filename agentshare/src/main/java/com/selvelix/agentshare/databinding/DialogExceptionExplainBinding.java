/*
 * Binds the dialog_exception_explain layout, a LinearLayout root holding a TextView and a
 * RecyclerView, into one object with typed fields. inflate creates the tree and delegates to bind.
 * bind resolves both children by ID in order and returns a holder only if both exist; otherwise it
 * throws, naming the first absent ID. Callers reach the root through getRoot and the children
 * through the public final fields.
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

public final class DialogExceptionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exceptionExplainDialogConfirm;

  @NonNull
  public final RecyclerView exceptionExplainDialogRecy;

  private DialogExceptionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exceptionExplainDialogConfirm,
      @NonNull RecyclerView exceptionExplainDialogRecy) {
    this.rootView = rootView;
    this.exceptionExplainDialogConfirm = exceptionExplainDialogConfirm;
    this.exceptionExplainDialogRecy = exceptionExplainDialogRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExceptionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exception_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exception_explain_dialog_confirm;
      TextView exceptionExplainDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (exceptionExplainDialogConfirm == null) {
        break missingId;
      }

      id = R.id.exception_explain_dialog_recy;
      RecyclerView exceptionExplainDialogRecy = ViewBindings.findChildViewById(rootView, id);
      if (exceptionExplainDialogRecy == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new DialogExceptionExplainBinding((LinearLayout) rootView, exceptionExplainDialogConfirm,
          exceptionExplainDialogRecy);
    }
    // Turns the failed numeric ID into its full resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
