/*
 * Wraps the put goods layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. Unlike the other bindings in this package, bind here needs no id lookups.
 * It fails only on a null root or one that is not a ConstraintLayout.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelix.agentshare.R;

public final class ActivityPutGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPutGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_put_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutGoodsBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookup failures, and the exception message
    // names the parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPutGoodsBinding((ConstraintLayout) rootView);
  }
}
