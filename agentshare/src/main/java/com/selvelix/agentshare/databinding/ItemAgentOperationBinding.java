/*
 * Binds the item_agent_operation layout, a RelativeLayout holding one ImageView and one TextView.
 * inflate produces the view tree and delegates to bind. bind looks up both children by id and
 * returns a binding only when both are present. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file R.layout.item_agent_operation.
 */
public final class ItemAgentOperationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the sibling bindings, because bind
   * casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAgentOperationIv;

  @NonNull
  public final TextView itemAgentOperationName;

  /**
   * Only bind calls this, after confirming both children exist.
   */
  private ItemAgentOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAgentOperationIv, @NonNull TextView itemAgentOperationName) {
    this.rootView = rootView;
    this.itemAgentOperationIv = itemAgentOperationIv;
    this.itemAgentOperationName = itemAgentOperationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this item's root. addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_agent_operation, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentOperationBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked first, so when both children are missing the error names
    // item_agent_operation_iv.
    missingId: {
      id = com.rsr.xiudian.R.id.item_agent_operation_iv;
      ImageView itemAgentOperationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentOperationIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_operation_name;
      TextView itemAgentOperationName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentOperationName == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a RelativeLayout fails at this cast
      // with ClassCastException.
      return new ItemAgentOperationBinding((RelativeLayout) rootView, itemAgentOperationIv,
          itemAgentOperationName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
