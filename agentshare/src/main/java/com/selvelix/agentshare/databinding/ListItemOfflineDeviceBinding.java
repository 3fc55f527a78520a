/*
 * Holds references to the list_item_offline_device layout: a FrameLayout root, one plain View and
 * eight TextViews. Both inflate overloads produce the view tree and pass the root to bind. bind
 * resolves each child by ID in declaration order, returning a full binding or throwing with the
 * first missing ID's name. References are final and fixed for the binding's lifetime.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

@SuppressWarnings("all")
public final class ListItemOfflineDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup; no TextView or
   * other subtype is required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAllOffline;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all nine lookups have succeeded, so no public field is
   * ever null.
   */
  private ListItemOfflineDeviceBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView tvAddr, @NonNull TextView tvAllOffline, @NonNull TextView tvDetail,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantName, @NonNull TextView tvModel,
      @NonNull TextView tvRed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddr = tvAddr;
    this.tvAllOffline = tvAllOffline;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvModel = tvModel;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfflineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfflineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params but
    // keeps the returned view as this layout's root. Attaching happens only through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_offline_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfflineDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there;
    // line is checked first and tvTitle last.
    missingId: {
      id = com.rsr.xiudian.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAllOffline;
      TextView tvAllOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOffline == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast requires the root given to bind
      // to be a FrameLayout, else ClassCastException.
      return new ListItemOfflineDeviceBinding((FrameLayout) rootView, line, tvAddr, tvAllOffline,
          tvDetail, tvDistance, tvMerchantName, tvModel, tvRed, tvTitle);
    }
    // Resolves the integer ID to its resource entry name for the exception text, so a missing
    // tvDistance is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
