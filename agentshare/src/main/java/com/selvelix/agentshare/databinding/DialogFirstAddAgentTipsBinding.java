/*
 * Binds the dialog_first_add_agent_tips layout, a LinearLayout root with one required TextView,
 * into a typed holder. inflate creates the views and passes the root to bind. bind finds the
 * TextView by ID and builds the holder, or throws a NullPointerException naming the ID when it is
 * absent. getRoot returns the same root that bind received.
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

public final class DialogFirstAddAgentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstAddGantTipsDialogConfirm;

  private DialogFirstAddAgentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstAddGantTipsDialogConfirm) {
    this.rootView = rootView;
    this.firstAddGantTipsDialogConfirm = firstAddGantTipsDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstAddAgentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstAddAgentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the addView below does
    // the attaching; this way bind always receives the inflated layout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_first_add_agent_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstAddAgentTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_add_gant_tips_dialog_confirm;
      TextView firstAddGantTipsDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (firstAddGantTipsDialogConfirm == null) {
        break missingId;
      }

      return new DialogFirstAddAgentTipsBinding((LinearLayout) rootView,
          firstAddGantTipsDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
