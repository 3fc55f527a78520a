/*
 * Binds the item_device_category layout, whose RelativeLayout root holds one TextView found by id.
 * inflate creates the tree and hands it to bind, which either returns the binding or throws naming
 * the missing view.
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

public final class ItemDeviceCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDeviceCategoryName;

  private ItemDeviceCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDeviceCategoryName) {
    this.rootView = rootView;
    this.itemDeviceCategoryName = itemDeviceCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. Passing true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_device_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Only one view is checked, so a failure here always names item_device_category_name, resolved
    // to its full resource name for the NullPointerException message.
    missingId: {
      id = com.rsr.xiudian.R.id.item_device_category_name;
      TextView itemDeviceCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceCategoryName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemDeviceCategoryBinding((RelativeLayout) rootView, itemDeviceCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
