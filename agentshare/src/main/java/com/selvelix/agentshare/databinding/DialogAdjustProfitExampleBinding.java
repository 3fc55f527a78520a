/*
 * Binds the inflated LinearLayout of a small dialog to its single confirm TextView. Inflation,
 * with or without a parent, always ends in bind. bind returns an immutable holder or throws a
 * NullPointerException that names the missing id.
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

/**
 * A view binding class for the layout file dialog_adjust_profit_example.xml.
 */
public final class DialogAdjustProfitExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; it is typed as TextView, so any click handling is set on
   * a TextView.
   */
  @NonNull
  public final TextView btConfirm;

  private DialogAdjustProfitExampleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btConfirm) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustProfitExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is a detached root whose layout params are left for the caller
    // to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustProfitExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_adjust_profit_example, parent, false);
    if (attachToParent) {
      // Attaches only after a complete inflate, so the parent never holds a half-built view. A
      // null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustProfitExampleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws a ClassCastException here
      // rather than the missing-view exception.
      return new DialogAdjustProfitExampleBinding((LinearLayout) rootView, btConfirm);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
