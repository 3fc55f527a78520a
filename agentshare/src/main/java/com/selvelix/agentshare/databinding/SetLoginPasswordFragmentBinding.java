/*
 * Binds set_login_password_fragment to typed final fields: a LinearLayout holding four EditTexts,
 * five ImageViews, a TextView, a MaterialButton and a TitleBar. inflate builds the tree and calls
 * bind, which looks up the twelve children by id in field order inside a labeled block. A null
 * result breaks out to code that throws a NullPointerException with the resource name of that id.
 * A caller inflates once, then works with the views through the fields, using getRoot as the
 * top-level view.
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

public final class SetLoginPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final ImageView clearNewPsw;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearSurePsw;

  /**
   * code, forgetPswPhone, newPsw and surePsw are EditTexts. A layout that declares any of them as
   * another TextView subclass makes bind throw ClassCastException at the assignment, not the
   * missing-view error.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText forgetPswPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText newPsw;

  @NonNull
  public final ImageView newPswVisibility;

  @NonNull
  public final EditText surePsw;

  @NonNull
  public final ImageView surePswVisibility;

  /**
   * TitleBar comes from com.garnotor.sonata.widget. The layout must declare that class for this id
   * or the lookup yields the wrong type.
   */
  @NonNull
  public final TitleBar titleBar;

  private SetLoginPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull ImageView clearNewPsw,
      @NonNull ImageView clearPhone, @NonNull ImageView clearSurePsw, @NonNull EditText code,
      @NonNull EditText forgetPswPhone, @NonNull TextView getCode, @NonNull EditText newPsw,
      @NonNull ImageView newPswVisibility, @NonNull EditText surePsw,
      @NonNull ImageView surePswVisibility, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clearNewPsw = clearNewPsw;
    this.clearPhone = clearPhone;
    this.clearSurePsw = clearSurePsw;
    this.code = code;
    this.forgetPswPhone = forgetPswPhone;
    this.getCode = getCode;
    this.newPsw = newPsw;
    this.newPswVisibility = newPswVisibility;
    this.surePsw = surePsw;
    this.surePswVisibility = surePswVisibility;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the root that depend on a container's layout params are
    // dropped. Use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so the inflater returns the inflated root, not parent,
    // and bind can cast it to LinearLayout. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.set_login_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLoginPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so the code after this block always reports the lookup
    // that failed. If newPsw and surePsw were both absent, the message would name newPsw, since it
    // is searched first.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clearNewPsw;
      ImageView clearNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (clearNewPsw == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clearSurePsw;
      ImageView clearSurePsw = ViewBindings.findChildViewById(rootView, id);
      if (clearSurePsw == null) {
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

      id = R.id.newPsw;
      EditText newPsw = ViewBindings.findChildViewById(rootView, id);
      if (newPsw == null) {
        break missingId;
      }

      id = R.id.newPswVisibility;
      ImageView newPswVisibility = ViewBindings.findChildViewById(rootView, id);
      if (newPswVisibility == null) {
        break missingId;
      }

      id = R.id.surePsw;
      EditText surePsw = ViewBindings.findChildViewById(rootView, id);
      if (surePsw == null) {
        break missingId;
      }

      id = R.id.surePswVisibility;
      ImageView surePswVisibility = ViewBindings.findChildViewById(rootView, id);
      if (surePswVisibility == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null, which is what lets every field be
      // @NonNull.
      return new SetLoginPasswordFragmentBinding((LinearLayout) rootView, btnCommit, clearNewPsw,
          clearPhone, clearSurePsw, code, forgetPswPhone, getCode, newPsw, newPswVisibility, surePsw,
          surePswVisibility, titleBar);
    }
    // A missing getCode view, for example, gives a message ending in a name of the form
    // package:id/getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
