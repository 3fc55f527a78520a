/*
 * Binds the item_tools_order_menu layout: a LinearLayout root holding an ImageView and a TextView,
 * both kept as final fields for the caller. Inflation and binding are split, so a view inflated
 * elsewhere can still be wrapped with bind; inflate just inflates, attaches when asked, and
 * delegates. bind throws when either child is missing, so a returned binding always has both
 * fields set.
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

public final class ItemToolsOrderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolsItemIv;

  @NonNull
  public final TextView toolsItemName;

  private ItemToolsOrderMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolsItemIv,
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
  public static ItemToolsOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only informs layout params, and a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tools_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsOrderMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Order matters only for the error: the icon is checked first, so if both children are
      // absent the message names tools_item_iv.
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

      return new ItemToolsOrderMenuBinding((LinearLayout) rootView, toolsItemIv, toolsItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
