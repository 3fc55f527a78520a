/*
 * Connects the views of the fragment_put_goods_success_hint layout to code. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the add_device and go_home
 * MaterialButtons and the titleBar by id and keeps them, with the root LinearLayout, in final
 * fields. An instance is built only once all three lookups succeed, so callers can use the fields
 * without null checks and pass getRoot to the fragment as its view.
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

public final class FragmentPutGoodsSuccessHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDevice;

  @NonNull
  public final MaterialButton goHome;

  @NonNull
  public final TitleBar titleBar;

  private FragmentPutGoodsSuccessHintBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDevice, @NonNull MaterialButton goHome,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.goHome = goHome;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutGoodsSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutGoodsSuccessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_put_goods_success_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutGoodsSuccessHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id in id. The first one that returns null leaves the labelled
      // block with id still set to that value, so the exception names the earliest missing view.
      id = R.id.add_device;
      MaterialButton addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.go_home;
      MaterialButton goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPutGoodsSuccessHintBinding((LinearLayout) rootView, addDevice, goHome,
          titleBar);
    }
    // The numeric id is turned into its resource name for the message, so a layout without go_home
    // reports that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
