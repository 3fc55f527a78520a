/*
 * Binds the set duration item, a RelativeLayout holding a single label TextView. inflate loads the
 * layout and calls bind, which finds the label and either wraps it or throws a
 * NullPointerException naming its id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemSetDurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; the rest of the item is reached through getRoot.
   */
  @NonNull
  public final TextView setDurationItemLabel;

  private ItemSetDurationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView setDurationItemLabel) {
    this.rootView = rootView;
    this.setDurationItemLabel = setDurationItemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_set_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With one required child, a break can happen only here, so any failure message names this
      // id.
      id = com.rsr.xiudian.R.id.set_duration_item_label;
      TextView setDurationItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (setDurationItemLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSetDurationBinding((RelativeLayout) rootView, setDurationItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
