/*
 * Binds the dialog_notice layout, whose root is a RelativeLayout, to a holder with a
 * MaterialButton, an EditText and a TextView. inflate builds the tree and calls bind. bind
 * resolves the three children by ID in order and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind casts the view passed in
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final EditText dialogNoticeContent;

  @NonNull
  public final TextView dialogNoticeTitle;

  private DialogNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull EditText dialogNoticeContent,
      @NonNull TextView dialogNoticeTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dialogNoticeContent = dialogNoticeContent;
    this.dialogNoticeTitle = dialogNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This button ID is the same one DialogEditInfoBinding looks up; each lookup searches only
      // under the given root, so the two layouts do not interfere.
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_notice_content;
      EditText dialogNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeContent == null) {
        break missingId;
      }

      id = R.id.dialog_notice_title;
      TextView dialogNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTitle == null) {
        break missingId;
      }

      return new DialogNoticeBinding((RelativeLayout) rootView, btnCommit, dialogNoticeContent,
          dialogNoticeTitle);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
