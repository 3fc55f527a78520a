/*
 * Binds list_item_system_msg through its ConstraintLayout root alone; there are no child view
 * references, so bind performs no id lookups and only checks and casts the root.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelix.agentshare.R;

public final class ListItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private ListItemSystemMsgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSystemMsgBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and casting null succeeds,
    // so without this check a null root would be stored and only fail later at a caller of
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ListItemSystemMsgBinding((ConstraintLayout) rootView);
  }
}
