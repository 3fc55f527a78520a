/*
 * Wraps the item_tools_other_menu layout in a typed holder: the LinearLayout root plus an
 * ImageView and a TextView found by id. Callers either go through one of the two inflate methods,
 * which end in bind, or call bind directly on a view they already have. The holder keeps no state
 * beyond these three final references, which never change after construction.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemToolsOtherMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolsItemIv;

  @NonNull
  public final TextView toolsItemName;

  private ItemToolsOtherMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolsItemIv,
      @NonNull TextView toolsItemName) {
    this.rootView = rootView;
    this.toolsItemIv = toolsItemIv;
    this.toolsItemName = toolsItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsOtherMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsOtherMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same binding
    // whether or not the view was attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tools_other_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsOtherMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.tools_item_iv;
      ImageView toolsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (toolsItemIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tools_item_name;
      TextView toolsItemName = ViewBindings.findChildViewById(rootView, id);
      if (toolsItemName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemToolsOtherMenuBinding((LinearLayout) rootView, toolsItemIv, toolsItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
