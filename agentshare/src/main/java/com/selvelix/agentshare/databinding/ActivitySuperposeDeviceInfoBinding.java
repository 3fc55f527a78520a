/*
 * Binds the activity_superpose_device_info layout to typed view references. The inflate methods
 * build the view tree, and bind looks up the phone text view, the back button and the title bar
 * under the root. It passes them to the private constructor, so callers reach the views through
 * final fields and the root through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivitySuperposeDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final MaterialButton superposeBack;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it actually
   * found.
   */
  private ActivitySuperposeDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callPhone, @NonNull MaterialButton superposeBack,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.superposeBack = superposeBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperposeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element, so
    // the root gets default layout params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperposeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can build layout params from it. Attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_superpose_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperposeDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if call_phone is found but superposeBack is not, id holds R.id.superposeBack,
    // the message names that view, and titleBar is never looked up.
    missingId: {
      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.superposeBack;
      MaterialButton superposeBack = ViewBindings.findChildViewById(rootView, id);
      if (superposeBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuperposeDeviceInfoBinding((LinearLayout) rootView, callPhone,
          superposeBack, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
