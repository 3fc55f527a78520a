/*
 * Wraps the dialog_fapiao_withdraw_hint layout, whose root is a LinearLayout with no child views
 * looked up by ID, so the binding holds only the root. inflate builds the tree, and bind just
 * checks it and casts it.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelix.agentshare.R;

public final class DialogFapiaoWithdrawHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFapiaoWithdrawHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFapiaoWithdrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFapiaoWithdrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fapiao_withdraw_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFapiaoWithdrawHintBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a non-null root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFapiaoWithdrawHintBinding((LinearLayout) rootView);
  }
}
