/*
 * Inflates item_tools_menu and exposes its LinearLayout root together with an ImageView and a
 * TextView as final fields. The one-argument inflate delegates with no parent. The three-argument
 * form inflates, attaches if asked, then calls bind, which resolves both children in a fixed order
 * and passes them to the private constructor, the only place instances are made.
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

public final class ItemToolsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolsItemIv;

  @NonNull
  public final TextView toolsItemName;

  private ItemToolsMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolsItemIv,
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
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The icon is looked up before the name, and the first lookup to return null ends the block.
      // With the icon present and tools_item_name absent, id still holds tools_item_name, so the
      // message names that view.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemToolsMenuBinding((LinearLayout) rootView, toolsItemIv, toolsItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
