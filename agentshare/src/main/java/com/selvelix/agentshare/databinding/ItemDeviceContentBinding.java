/*
 * Binds the item_device_content layout, exposing its amount and name TextViews under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind looks both views up by id in
 * order and constructs the binding only when both exist; otherwise it throws with the missing id's
 * resource name.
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

public final class ItemDeviceContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDeviceContentAmount;

  @NonNull
  public final TextView itemDeviceContentName;

  private ItemDeviceContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDeviceContentAmount, @NonNull TextView itemDeviceContentName) {
    this.rootView = rootView;
    this.itemDeviceContentAmount = itemDeviceContentAmount;
    this.itemDeviceContentName = itemDeviceContentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Amount is searched before name, so when both are missing the message names
    // item_device_content_amount.
    missingId: {
      id = com.rsr.xiudian.R.id.item_device_content_amount;
      TextView itemDeviceContentAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceContentAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_device_content_name;
      TextView itemDeviceContentName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceContentName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast happens here, after the child
      // checks, so a missing child is reported before a wrong root type would be.
      return new ItemDeviceContentBinding((RelativeLayout) rootView, itemDeviceContentAmount,
          itemDeviceContentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
