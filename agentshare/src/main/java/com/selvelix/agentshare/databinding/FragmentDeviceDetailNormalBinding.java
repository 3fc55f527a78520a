/*
 * Gives typed access to the fragment_device_detail_normal layout: an image, a list, a
 * RelativeLayout block and a title bar, all under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind checks the four children in declared order and only then calls the
 * private constructor, so a binding object never has a null field. If the layout is edited to drop
 * or retype one of these ids, bind throws instead of returning a partial object.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentDeviceDetailNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceDetailNormalImg;

  @NonNull
  public final RecyclerView deviceDetailNormalRecy;

  @NonNull
  public final RelativeLayout deviceDetailNormalWeaningRl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are final and set once here; the binding keeps these references and never searches the
   * tree again, so views swapped in later are not reflected.
   */
  private FragmentDeviceDetailNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceDetailNormalImg, @NonNull RecyclerView deviceDetailNormalRecy,
      @NonNull RelativeLayout deviceDetailNormalWeaningRl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deviceDetailNormalImg = deviceDetailNormalImg;
    this.deviceDetailNormalRecy = deviceDetailNormalRecy;
    this.deviceDetailNormalWeaningRl = deviceDetailNormalWeaningRl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_device_detail_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names the image
      // first.
      id = R.id.device_detail_normal_img;
      ImageView deviceDetailNormalImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailNormalImg == null) {
        break missingId;
      }

      id = R.id.device_detail_normal_recy;
      RecyclerView deviceDetailNormalRecy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailNormalRecy == null) {
        break missingId;
      }

      id = R.id.device_detail_normal_weaning_rl;
      RelativeLayout deviceDetailNormalWeaningRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailNormalWeaningRl == null) {
        break missingId;
      }

      // findChildViewById casts without checking; if the view with this id is not a TitleBar, the
      // ClassCastException surfaces at this assignment.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentDeviceDetailNormalBinding((LinearLayout) rootView, deviceDetailNormalImg,
          deviceDetailNormalRecy, deviceDetailNormalWeaningRl, titleBar);
    }
    // getResourceName turns the numeric id back into a readable "package:id/name" string for the
    // message; for example, a missing device_detail_normal_weaning_rl gives a message ending in
    // "id/device_detail_normal_weaning_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
