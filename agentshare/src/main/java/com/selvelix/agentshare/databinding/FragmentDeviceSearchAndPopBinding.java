/*
 * Binds the fragment_device_search_and_pop layout: a text input with a clear icon, a confirm
 * button, two row containers and a title bar under a LinearLayout root. Callers use inflate to
 * build the tree, or bind for a tree that is already inflated; both end in bind. bind checks six
 * ids in a fixed order and calls the private constructor only when every one is found. Otherwise
 * it throws with the resource name of the first missing id, so the fields are never null.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentDeviceSearchAndPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final MaterialButton fragmentDeviceSearchPopConfirm;

  @NonNull
  public final LinearLayout fragmentDeviceSearchPopScanLl;

  @NonNull
  public final LinearLayout inputDeviceQrLl;

  @NonNull
  public final EditText snEt;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The seven references are stored as given; the binding does not look the views up again later.
   */
  private FragmentDeviceSearchAndPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clear, @NonNull MaterialButton fragmentDeviceSearchPopConfirm,
      @NonNull LinearLayout fragmentDeviceSearchPopScanLl, @NonNull LinearLayout inputDeviceQrLl,
      @NonNull EditText snEt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clear = clear;
    this.fragmentDeviceSearchPopConfirm = fragmentDeviceSearchPopConfirm;
    this.fragmentDeviceSearchPopScanLl = fragmentDeviceSearchPopScanLl;
    this.inputDeviceQrLl = inputDeviceQrLl;
    this.snEt = snEt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSearchAndPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSearchAndPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params while keeping the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.fragment_device_search_and_pop, parent, false);
    // addView is called on parent directly, so true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSearchAndPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This order decides which id the error names when several are missing; clear is reported
      // first.
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fragment_device_search_pop_confirm;
      MaterialButton fragmentDeviceSearchPopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceSearchPopConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_device_search_pop_scan_ll;
      LinearLayout fragmentDeviceSearchPopScanLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceSearchPopScanLl == null) {
        break missingId;
      }

      id = R.id.input_device_qr_ll;
      LinearLayout inputDeviceQrLl = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceQrLl == null) {
        break missingId;
      }

      // If the view with the snEt id is not an EditText, the unchecked cast in findChildViewById
      // surfaces as ClassCastException on this assignment.
      id = R.id.snEt;
      EditText snEt = ViewBindings.findChildViewById(rootView, id);
      if (snEt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new FragmentDeviceSearchAndPopBinding((LinearLayout) rootView, clear,
          fragmentDeviceSearchPopConfirm, fragmentDeviceSearchPopScanLl, inputDeviceQrLl, snEt,
          titleBar);
    }
    // Example: with input_device_qr_ll missing, clear, the confirm button and the scan row are
    // found; the break then leaves id at input_device_qr_ll, and the message ends with
    // "id/input_device_qr_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
