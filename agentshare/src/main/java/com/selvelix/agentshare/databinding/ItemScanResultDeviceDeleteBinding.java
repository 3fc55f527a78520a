/*
 * Wraps the scan result row, which has a delete icon, model and sn text views and a plain View
 * named line, giving each a final field. inflate produces the view tree and hands it to bind. bind
 * searches for the four children in order and builds the binding only when all of them exist.
 * Because line is typed as View, any view class under that id passes the lookup, while the other
 * three must match their declared types.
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

public final class ItemScanResultDeviceDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemScanResultDeviceDelete;

  @NonNull
  public final TextView itemScanResultDeviceDeleteModel;

  @NonNull
  public final TextView itemScanResultDeviceDeleteSn;

  /**
   * Declared as plain View, so callers can set only general properties such as visibility or
   * background without a cast.
   */
  @NonNull
  public final View line;

  private ItemScanResultDeviceDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemScanResultDeviceDelete,
      @NonNull TextView itemScanResultDeviceDeleteModel,
      @NonNull TextView itemScanResultDeviceDeleteSn, @NonNull View line) {
    this.rootView = rootView;
    this.itemScanResultDeviceDelete = itemScanResultDeviceDelete;
    this.itemScanResultDeviceDeleteModel = itemScanResultDeviceDeleteModel;
    this.itemScanResultDeviceDeleteSn = itemScanResultDeviceDeleteSn;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanResultDeviceDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanResultDeviceDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_result_device_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanResultDeviceDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_scan_result_device_delete;
      ImageView itemScanResultDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemScanResultDeviceDelete == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_scan_result_device_delete_model;
      TextView itemScanResultDeviceDeleteModel = ViewBindings.findChildViewById(rootView, id);
      if (itemScanResultDeviceDeleteModel == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_scan_result_device_delete_sn;
      TextView itemScanResultDeviceDeleteSn = ViewBindings.findChildViewById(rootView, id);
      if (itemScanResultDeviceDeleteSn == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.line;
      // Nothing narrower than View is expected here, so this lookup fails only when the id is
      // absent, never on a type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the inflated root is one; any other root type throws
      // ClassCastException.
      return new ItemScanResultDeviceDeleteBinding((RelativeLayout) rootView,
          itemScanResultDeviceDelete, itemScanResultDeviceDeleteModel, itemScanResultDeviceDeleteSn,
          line);
    }
    // The resource name of the first missing id goes into the message, for example the model id
    // when model is absent, even if line is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
