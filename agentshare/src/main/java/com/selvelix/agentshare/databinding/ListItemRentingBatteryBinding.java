/*
 * Keeps final references to the tvDetail, tvMerchant and tvSn TextViews of
 * list_item_renting_battery under a FrameLayout root. inflate builds the layout and calls bind,
 * which finds the three views in order and throws on the first missing one, so a returned object
 * never holds a null view.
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

public final class ListItemRentingBatteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvSn;

  /**
   * Private; only bind constructs it, after all lookups succeed.
   */
  private ListItemRentingBatteryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvMerchant, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvMerchant = tvMerchant;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRentingBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRentingBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the FrameLayout root; attaching is a separate
    // addView that throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_renting_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRentingBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // tvMerchant and tvSn are read from a different package's R class, so they are found only if
      // those values match the ids in this layout.
      id = com.rsr.xiudian.R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvSn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Casts the root to FrameLayout after the lookups; another root class throws
      // ClassCastException here.
      return new ListItemRentingBatteryBinding((FrameLayout) rootView, tvDetail, tvMerchant, tvSn);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
