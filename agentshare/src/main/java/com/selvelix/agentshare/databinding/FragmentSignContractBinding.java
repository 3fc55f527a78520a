/*
 * Binds the fragment_sign_contract layout, whose LinearLayout root holds a MaterialButton, a
 * TextView, two EditTexts and a TitleBar. inflate builds the tree from that resource and hands its
 * root to bind. bind looks up the five views in a fixed order and either returns a binding with
 * all of them set or throws a NullPointerException naming the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentSignContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final TextView service;

  @NonNull
  public final EditText signUserName;

  @NonNull
  public final EditText signUserPhone;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSignContractBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull TextView service,
      @NonNull EditText signUserName, @NonNull EditText signUserPhone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.service = service;
    this.signUserName = signUserName;
    this.signUserPhone = signUserPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching waits
    // until the next step.
    View root = inflater.inflate(R.layout.fragment_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id holding the view that was not found. If service is absent, for instance,
    // id is R.id.service and the three later lookups are skipped.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.sign_user_name;
      EditText signUserName = ViewBindings.findChildViewById(rootView, id);
      if (signUserName == null) {
        break missingId;
      }

      id = R.id.sign_user_phone;
      EditText signUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUserPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups passed. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentSignContractBinding((LinearLayout) rootView, btnCommit, service,
          signUserName, signUserPhone, titleBar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
