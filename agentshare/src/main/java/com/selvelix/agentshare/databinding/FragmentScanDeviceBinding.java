/*
 * Binds the fragment_scan_device layout: a ConstraintLayout root with a TitleBar, an openFlash
 * ImageView and a ZXingView camera scanner. The inflate overloads build the tree and delegate to
 * bind. bind looks up the three views by id and refuses to build an instance if any is missing.
 * The caller drives scanning through zxView and uses openFlash as a plain image view that code
 * wires to the torch.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar fragmentScanPutTitle;

  @NonNull
  public final ImageView openFlash;

  /**
   * The ZXingView is only referenced here. Starting or stopping the camera, and reacting to
   * results, is left to the code that owns this binding.
   */
  @NonNull
  public final ZXingView zxView;

  private FragmentScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar fragmentScanPutTitle, @NonNull ImageView openFlash,
      @NonNull ZXingView zxView) {
    this.rootView = rootView;
    this.fragmentScanPutTitle = fragmentScanPutTitle;
    this.openFlash = openFlash;
    this.zxView = zxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The addView below does it, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The title bar id is fragment_scan_put_title, the same name the fragment_scan_put binding
      // uses, so both layouts must declare it.
      id = R.id.fragment_scan_put_title;
      TitleBar fragmentScanPutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanPutTitle == null) {
        break missingId;
      }

      id = R.id.openFlash;
      ImageView openFlash = ViewBindings.findChildViewById(rootView, id);
      if (openFlash == null) {
        break missingId;
      }

      id = R.id.zxView;
      ZXingView zxView = ViewBindings.findChildViewById(rootView, id);
      if (zxView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class makes this cast throw
      // ClassCastException.
      return new FragmentScanDeviceBinding((ConstraintLayout) rootView, fragmentScanPutTitle,
          openFlash, zxView);
    }
    // id holds the lookup that failed, for example R.id.zxView when only the scanner is absent,
    // and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
