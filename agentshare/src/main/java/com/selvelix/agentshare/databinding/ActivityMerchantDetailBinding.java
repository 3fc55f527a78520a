/*
 * Binds activity_merchant_detail, whose only exposed view is its root LinearLayout; the layout's
 * children get no fields. inflate creates the tree, and bind wraps it without any child lookups.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelix.agentshare.R;

import java.util.Objects;

public final class ActivityMerchantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMerchantDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check: a null root fails here with a
    // NullPointerException whose message is "rootView", before the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityMerchantDetailBinding((LinearLayout) rootView);
  }
}
