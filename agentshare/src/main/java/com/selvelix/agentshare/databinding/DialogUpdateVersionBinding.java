/*
 * Maps the dialog_update_version layout onto five typed TextView fields. inflate turns the layout
 * into views and delegates to bind. bind checks that every expected child exists, then builds the
 * binding through the private constructor. A caller that already has the inflated view can call
 * bind directly instead of inflate. Either path yields the same fully populated object or a
 * NullPointerException naming the first absent view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Its static type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogVersionUpdateContent;

  @NonNull
  public final TextView dialogVersionUpdateForget;

  @NonNull
  public final TextView dialogVersionUpdateTips;

  @NonNull
  public final TextView dialogVersionUpdateUpdate;

  @NonNull
  public final TextView dialogVersionUpdateVersion;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogVersionUpdateContent, @NonNull TextView dialogVersionUpdateForget,
      @NonNull TextView dialogVersionUpdateTips, @NonNull TextView dialogVersionUpdateUpdate,
      @NonNull TextView dialogVersionUpdateVersion) {
    this.rootView = rootView;
    this.dialogVersionUpdateContent = dialogVersionUpdateContent;
    this.dialogVersionUpdateForget = dialogVersionUpdateForget;
    this.dialogVersionUpdateTips = dialogVersionUpdateTips;
    this.dialogVersionUpdateUpdate = dialogVersionUpdateUpdate;
    this.dialogVersionUpdateVersion = dialogVersionUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that is neither sized by nor added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the inflated root's layout params. Attaching is done
    // separately by addView, which is only reached when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids are checked in this fixed order, and the check stops at the first null. If both
      // the content and forget views were missing, the message would name only the content view.
      id = R.id.dialog_version_update_content;
      TextView dialogVersionUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateContent == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_forget;
      TextView dialogVersionUpdateForget = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateForget == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_tips;
      TextView dialogVersionUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateTips == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_update;
      TextView dialogVersionUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_version;
      TextView dialogVersionUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass. The five children have all been
      // found by this point, so the constructor never receives null.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, dialogVersionUpdateContent,
          dialogVersionUpdateForget, dialogVersionUpdateTips, dialogVersionUpdateUpdate,
          dialogVersionUpdateVersion);
    }
    // Turns the numeric id into a readable name such as
    // "com.selvelix.agentshare:id/dialog_version_update_forget" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
