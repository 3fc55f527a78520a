/*
 * Wraps the device_detail_info_item layout, a LinearLayout holding a title TextView and a content
 * TextView. inflate builds the tree and passes the root to bind, which looks up the content view
 * first and then the title before calling the private constructor. If either is missing, bind
 * throws a NullPointerException that names the missing id, so a partly filled binding is never
 * returned.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DeviceDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceDetailInfoItemContent;

  @NonNull
  public final TextView deviceDetailInfoItemTitle;

  private DeviceDetailInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceDetailInfoItemContent, @NonNull TextView deviceDetailInfoItemTitle) {
    this.rootView = rootView;
    this.deviceDetailInfoItemContent = deviceDetailInfoItemContent;
    this.deviceDetailInfoItemTitle = deviceDetailInfoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root is returned for bind; it is added
    // to parent below only on request.
    View root = inflater.inflate(R.layout.device_detail_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailInfoItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child for the error message.
    int id;
    // The content view is checked before the title, so if both are absent the message names
    // device_detail_info_item_content.
    missingId: {
      id = com.rsr.xiudian.R.id.device_detail_info_item_content;
      TextView deviceDetailInfoItemContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailInfoItemContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.device_detail_info_item_title;
      TextView deviceDetailInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailInfoItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceDetailInfoItemBinding((LinearLayout) rootView, deviceDetailInfoItemContent,
          deviceDetailInfoItemTitle);
    }
    // Turns the failed id into a name of the form package:id/entry and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
