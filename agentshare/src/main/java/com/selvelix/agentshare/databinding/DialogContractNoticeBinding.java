/*
 * Binds a RelativeLayout dialog with a MaterialButton, three TextViews and an EditText for
 * content. Both inflate overloads pass the root to bind, which looks up the five children in a
 * fixed order. bind either returns an immutable binding or throws naming the first id that is
 * absent. getRoot gives back the root that bind was called with.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file dialog_contract_notice.xml.
 */
public final class DialogContractNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialButton; it maps to the same btnCommit id name that other dialog layouts in
   * this package also use.
   */
  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final TextView dialogContractNoticeExit;

  /**
   * Bound as an EditText rather than a TextView, so callers can read and change its editable text.
   */
  @NonNull
  public final EditText dialogNoticeContent;

  /**
   * A TextView kept separate from the title and exit views; each is bound to its own id.
   */
  @NonNull
  public final TextView dialogNoticeGoSeeSignProcess;

  @NonNull
  public final TextView dialogNoticeTitle;

  /**
   * Reached only from bind, once all five lookups have produced non-null views.
   */
  private DialogContractNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull TextView dialogContractNoticeExit,
      @NonNull EditText dialogNoticeContent, @NonNull TextView dialogNoticeGoSeeSignProcess,
      @NonNull TextView dialogNoticeTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dialogContractNoticeExit = dialogContractNoticeExit;
    this.dialogNoticeContent = dialogNoticeContent;
    this.dialogNoticeGoSeeSignProcess = dialogNoticeGoSeeSignProcess;
    this.dialogNoticeTitle = dialogNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself, which is what bind
    // expects. Attaching happens below and throws if the parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_contract_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is btnCommit, exit, content, sign-process link, title, and the first failure wins.
    // For example, with the content EditText and the title both missing, the message names
    // dialog_notice_content.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_contract_notice_exit;
      TextView dialogContractNoticeExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogContractNoticeExit == null) {
        break missingId;
      }

      id = R.id.dialog_notice_content;
      EditText dialogNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeContent == null) {
        break missingId;
      }

      id = R.id.dialog_notice_go_see_sign_process;
      TextView dialogNoticeGoSeeSignProcess = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeGoSeeSignProcess == null) {
        break missingId;
      }

      id = R.id.dialog_notice_title;
      TextView dialogNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if the view given to bind
      // is another type, even when all five children exist.
      return new DialogContractNoticeBinding((RelativeLayout) rootView, btnCommit,
          dialogContractNoticeExit, dialogNoticeContent, dialogNoticeGoSeeSignProcess,
          dialogNoticeTitle);
    }
    // Uses the id still stored from the failed step to produce the resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
