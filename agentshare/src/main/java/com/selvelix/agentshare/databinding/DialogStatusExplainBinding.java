/*
 * Binds dialog_status_explain, a LinearLayout that holds a confirm text view and a RecyclerView.
 * The two inflate overloads produce the tree and pass it to bind. bind finds both children and
 * refuses to build the binding if either one is missing. The list is exposed as it is found;
 * filling it with an adapter is left to the caller.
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

public final class DialogStatusExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Confirm control held as a TextView; click handling is left to the caller.
   */
  @NonNull
  public final TextView statusExplainDialogConfirm;

  /**
   * The list view as found in the layout, with nothing set on it here.
   */
  @NonNull
  public final RecyclerView statusExplainDialogRecy;

  private DialogStatusExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusExplainDialogConfirm, @NonNull RecyclerView statusExplainDialogRecy) {
    this.rootView = rootView;
    this.statusExplainDialogConfirm = statusExplainDialogConfirm;
    this.statusExplainDialogRecy = statusExplainDialogRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; the returned
    // binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_status_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusExplainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The confirm view is looked up first, so if both children are missing it is the one named.
      id = R.id.status_explain_dialog_confirm;
      TextView statusExplainDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (statusExplainDialogConfirm == null) {
        break missingId;
      }

      id = R.id.status_explain_dialog_recy;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than taking the missing-view path.
      RecyclerView statusExplainDialogRecy = ViewBindings.findChildViewById(rootView, id);
      if (statusExplainDialogRecy == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new DialogStatusExplainBinding((LinearLayout) rootView, statusExplainDialogConfirm,
          statusExplainDialogRecy);
    }
    // Builds the message from the name of the id that failed, for example one ending in
    // status_explain_dialog_recy when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
