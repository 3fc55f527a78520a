/*
 * Wraps the device_horizontal_explain_item layout, a LinearLayout with two TextViews and a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind resolves the label, the
 * name and the RelativeLayout in that order, then passes all three with the root to the private
 * constructor. A missing view stops the lookups at once and produces a NullPointerException naming
 * it, so a returned binding never holds a null field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DeviceHorizontalExplainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceExplainItemLabel;

  @NonNull
  public final TextView deviceExplainItemName;

  @NonNull
  public final RelativeLayout deviceExplainItemRl;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DeviceHorizontalExplainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceExplainItemLabel, @NonNull TextView deviceExplainItemName,
      @NonNull RelativeLayout deviceExplainItemRl) {
    this.rootView = rootView;
    this.deviceExplainItemLabel = deviceExplainItemLabel;
    this.deviceExplainItemName = deviceExplainItemName;
    this.deviceExplainItemRl = deviceExplainItemRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHorizontalExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHorizontalExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, comes back for bind;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.device_horizontal_explain_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHorizontalExplainItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child for the error message.
    int id;
    // The label, name and RelativeLayout are checked in that order, and id is updated before each
    // lookup; if the name and the RelativeLayout are both absent, only device_explain_item_name is
    // reported.
    missingId: {
      id = com.rsr.xiudian.R.id.device_explain_item_label;
      TextView deviceExplainItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceExplainItemLabel == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.device_explain_item_name;
      TextView deviceExplainItemName = ViewBindings.findChildViewById(rootView, id);
      if (deviceExplainItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.device_explain_item_rl;
      RelativeLayout deviceExplainItemRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceExplainItemRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceHorizontalExplainItemBinding((LinearLayout) rootView, deviceExplainItemLabel,
          deviceExplainItemName, deviceExplainItemRl);
    }
    // Converts the id of the first failed lookup into a name such as
    // package:id/device_explain_item_rl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
