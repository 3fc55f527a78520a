/*
 * Binds the fragment_bind_mobile layout for entering a phone number and a code: a title bar, a
 * phone field with a clear image, a code field, a get-code text and a commit button. Both inflate
 * methods lead to bind. bind checks six ids in order, builds the binding only when all are
 * present, and otherwise throws with the first missing id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentBindMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  /**
   * Bound as an ImageView next to the phone field; this class attaches no behaviour to it.
   */
  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText forgetPswPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TitleBar titleBar;

  private FragmentBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull ImageView clearPhone, @NonNull EditText code,
      @NonNull EditText forgetPswPhone, @NonNull TextView getCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clearPhone = clearPhone;
    this.code = code;
    this.forgetPswPhone = forgetPswPhone;
    this.getCode = getCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params during inflation, and it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCommit, clearPhone, code, forgetPswPhone, getCode and titleBar. If both code
    // and titleBar are missing, the message names code.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.forgetPswPhone;
      EditText forgetPswPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgetPswPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all six lookups are non-null, so every field of the new object is set.
      return new FragmentBindMobileBinding((LinearLayout) rootView, btnCommit, clearPhone, code,
          forgetPswPhone, getCode, titleBar);
    }
    // The message carries the resource name, for example ending in id/getCode when that text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
