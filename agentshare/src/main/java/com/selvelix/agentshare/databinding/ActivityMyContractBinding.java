/*
 * Wraps the activity_my_contract layout. This binding holds only the root ConstraintLayout and no
 * child views. inflate builds the tree and bind casts its root, so no id lookup can fail here.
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

public final class ActivityMyContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyContractBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout root rather than parent. A true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContractBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityMyContractBinding((ConstraintLayout) rootView);
  }
}
