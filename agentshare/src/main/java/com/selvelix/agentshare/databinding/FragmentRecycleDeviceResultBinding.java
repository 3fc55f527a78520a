/*
 * Binds the fragment_recycle_device_result layout: the goHome and go_merchant_details
 * MaterialButtons and the titleBar under a LinearLayout root. The inflate overloads create the
 * tree and hand it to bind. bind resolves the three children in a fixed order and throws if any is
 * absent. The returned object holds direct references, so a caller inflates once, sets its root as
 * the fragment view and then wires the two buttons.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentRecycleDeviceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton goHome;

  @NonNull
  public final MaterialButton goMerchantDetails;

  @NonNull
  public final TitleBar titleBar;

  private FragmentRecycleDeviceResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton goHome, @NonNull MaterialButton goMerchantDetails,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.goMerchantDetails = goMerchantDetails;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The explicit addView afterwards then
    // does it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_recycle_device_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleDeviceResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The button is looked up under the camelCase id goHome, and the second button under the
      // snake_case id go_merchant_details; a layout must declare both under exactly these names.
      id = R.id.goHome;
      MaterialButton goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.go_merchant_details;
      MaterialButton goMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (goMerchantDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentRecycleDeviceResultBinding((LinearLayout) rootView, goHome,
          goMerchantDetails, titleBar);
    }
    // id still holds the value whose lookup failed, for example R.id.titleBar if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
