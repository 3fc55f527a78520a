/*
 * Wraps an inflated LinearLayout that holds one ImageView and one TextView, and hands callers
 * typed references so they never have to search the view tree. Both inflate overloads end in bind.
 * bind finds the children by id in a fixed order and either builds the immutable binding or throws
 * an exception that names the first id it could not find.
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

/**
 * A view binding class for the layout file device_network_state_view.xml.
 */
public final class DeviceNetworkStateViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the root handed out is exactly the view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers reach the child directly and the reference cannot be swapped
   * after bind.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which passes a non-null view for each argument.
   */
  private DeviceNetworkStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceNetworkStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so whoever adds
    // it later must supply them or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceNetworkStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by the addView call below, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.device_network_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceNetworkStateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The id variable always holds the id just looked up, so a break leaves it naming the missing
    // child. If both children are absent, the message names imageView because it is checked first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a LinearLayout.
      return new DeviceNetworkStateViewBinding((LinearLayout) rootView, imageView, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
