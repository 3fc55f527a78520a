/*
 * Wraps the dialog_permission_explain layout so that callers reach its confirm text view through a
 * typed field instead of a lookup. Either inflate overload builds the view tree and passes it to
 * bind. bind finds the required child, checks that it is present and builds the instance. bind can
 * also be called directly on a tree that was inflated elsewhere.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogPermissionExplainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to NestedScrollView, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView confirm;

  private DialogPermissionExplainBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // the parent, and the attaching is left to the check below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only after the lookup returned non-null, so the confirm field is never null.
      return new DialogPermissionExplainBinding((NestedScrollView) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
