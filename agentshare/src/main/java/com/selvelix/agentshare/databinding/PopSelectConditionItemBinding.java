/*
 * Binds the pop_select_condition_item layout, a LinearLayout root wrapping a single RadioButton.
 * inflate builds the view detached from parent, adds it only when attachToParent is true, and then
 * calls bind. bind looks up the RadioButton and throws a NullPointerException naming its id if it
 * is absent.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class PopSelectConditionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind throws rather than constructing the binding with this missing.
   */
  @NonNull
  public final RadioButton popSelectConditionItemRb;

  private PopSelectConditionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton popSelectConditionItemRb) {
    this.rootView = rootView;
    this.popSelectConditionItemRb = popSelectConditionItemRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectConditionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean the RadioButton's id was not found, and id
    // still holds that value for the message below.
    missingId: {
      id = com.rsr.xiudian.R.id.pop_select_condition_item_rb;
      RadioButton popSelectConditionItemRb = ViewBindings.findChildViewById(rootView, id);
      if (popSelectConditionItemRb == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new PopSelectConditionItemBinding((LinearLayout) rootView, popSelectConditionItemRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
