/*
 * Binds the fragment_scan_put layout. It has the same three children under a ConstraintLayout root
 * as FragmentScanDeviceBinding: the fragment_scan_put_title TitleBar, the openFlash ImageView and
 * the zxView scanner. inflate builds the tree from this layout and passes it to bind. bind finds
 * each child in order and throws a NullPointerException naming the first one missing. A returned
 * instance therefore holds non-null references for the caller to configure.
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

public final class FragmentScanPutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar fragmentScanPutTitle;

  @NonNull
  public final ImageView openFlash;

  /**
   * Only a reference to the scanner view; its camera and decode lifecycle belong to whoever holds
   * the binding.
   */
  @NonNull
  public final ZXingView zxView;

  private FragmentScanPutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScanPutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the root stays detached without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through addView below, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_scan_put, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run title, flash, scanner. If several views are missing, the first failing
      // lookup decides which id is reported.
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

      // All lookups succeeded. A non-ConstraintLayout root fails the cast with ClassCastException
      // instead of the missing-view error.
      return new FragmentScanPutBinding((ConstraintLayout) rootView, fragmentScanPutTitle, openFlash,
          zxView);
    }
    // The stored numeric id is resolved to its resource name so the message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
