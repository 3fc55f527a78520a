/*
 * Binds the exception_explain_item layout to its title and content text views. inflate builds the
 * view from the app's layout resource and then calls bind. bind resolves the two child ids from a
 * second R class, as noted below. The binding exists only once both children are found; otherwise
 * a NullPointerException names the absent one.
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

public final class ExceptionExplainItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exceptionExplainItemContent;

  @NonNull
  public final TextView exceptionExplainItemTitle;

  private ExceptionExplainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exceptionExplainItemContent,
      @NonNull TextView exceptionExplainItemTitle) {
    this.rootView = rootView;
    this.exceptionExplainItemContent = exceptionExplainItemContent;
    this.exceptionExplainItemTitle = exceptionExplainItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. attachToParent true needs a non-null
    // parent because addView is then called on it.
    View root = inflater.inflate(R.layout.exception_explain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionExplainItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The child ids are read from com.rsr.xiudian.R, while the layout comes from
      // com.selvelix.agentshare.R. A lookup succeeds only if the inflated views carry these ids.
      id = com.rsr.xiudian.R.id.exception_explain_item_content;
      TextView exceptionExplainItemContent = ViewBindings.findChildViewById(rootView, id);
      if (exceptionExplainItemContent == null) {
        break missingId;
      }

      // Checked after the content view. If both are absent, only the content id is reported.
      id = com.rsr.xiudian.R.id.exception_explain_item_title;
      TextView exceptionExplainItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceptionExplainItemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ExceptionExplainItemBinding((LinearLayout) rootView, exceptionExplainItemContent,
          exceptionExplainItemTitle);
    }
    // id is the number from com.rsr.xiudian.R at the failed lookup. Its name is resolved through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
