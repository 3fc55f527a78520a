/*
 * Collects the views of the fragment_login layout, whose top view is a NestedScrollView, into one
 * object with a typed final field per view. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up all twenty-three child views
 * by ID in a fixed order and builds the object only after every lookup has succeeded, so a
 * constructed binding never holds a null field. The first absent ID ends binding with a
 * NullPointerException that names it.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top view of the layout; bind gets it by casting the view it was handed, not by an ID lookup,
   * and getRoot returns it as the view to display.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final ImageView clearTextPhone;

  @NonNull
  public final RelativeLayout codeLogin;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProtocol;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast; tvForgetPasswordView below is typed the same way.
   */
  @NonNull
  public final View dividerCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final CheckBox isAgree;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout passwordLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConnectCM;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final View tvForgetPasswordView;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout wechatLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull ImageView clearPassword, @NonNull ImageView clearTextPhone,
      @NonNull RelativeLayout codeLogin, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProtocol, @NonNull View dividerCode,
      @NonNull EditText editCode, @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull TextView goRegister, @NonNull CheckBox isAgree,
      @NonNull ImageView ivPasswordVisible, @NonNull ImageView ivWechat, @NonNull ImageView logo,
      @NonNull RelativeLayout passwordLogin, @NonNull TextView tvCode,
      @NonNull TextView tvConnectCM, @NonNull TextView tvForgetPassword,
      @NonNull View tvForgetPasswordView, @NonNull TextView tvPrivate, @NonNull TextView tvUser,
      @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clearPassword = clearPassword;
    this.clearTextPhone = clearTextPhone;
    this.codeLogin = codeLogin;
    this.containerForm = containerForm;
    this.containerProtocol = containerProtocol;
    this.dividerCode = dividerCode;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.goRegister = goRegister;
    this.isAgree = isAgree;
    this.ivPasswordVisible = ivPasswordVisible;
    this.ivWechat = ivWechat;
    this.logo = logo;
    this.passwordLogin = passwordLogin;
    this.tvCode = tvCode;
    this.tvConnectCM = tvConnectCM;
    this.tvForgetPassword = tvForgetPassword;
    this.tvForgetPasswordView = tvForgetPasswordView;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For use without a container: passes a null parent, so LayoutInflater does not apply the layout
   * params declared on the root element.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches itself; passing parent still gives the root
    // layout params that suit it, and addView afterwards keeps root pointing at the layout's own
    // top view for bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, so if both btnLogin and logo are absent the error names
   * btnLogin. The constructor is reached only after all twenty-three lookups succeed.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clearPassword;
      ImageView clearPassword = ViewBindings.findChildViewById(rootView, id);
      if (clearPassword == null) {
        break missingId;
      }

      id = R.id.clearTextPhone;
      ImageView clearTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearTextPhone == null) {
        break missingId;
      }

      id = R.id.codeLogin;
      RelativeLayout codeLogin = ViewBindings.findChildViewById(rootView, id);
      if (codeLogin == null) {
        break missingId;
      }

      id = R.id.containerForm;
      LinearLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.containerProtocol;
      LinearLayout containerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (containerProtocol == null) {
        break missingId;
      }

      id = R.id.dividerCode;
      View dividerCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerCode == null) {
        break missingId;
      }

      // The three EditText IDs are read from com.rsr.xiudian.R, not this package's R, so these
      // lookups find their views only when that class's values match the IDs in the inflated
      // layout.
      id = com.rsr.xiudian.R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // The resource ID is go_register while the field is goRegister; the layout and this lookup
      // must keep the underscored name in step.
      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.isAgree;
      CheckBox isAgree = ViewBindings.findChildViewById(rootView, id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      RelativeLayout passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConnectCM;
      TextView tvConnectCM = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectCM == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPasswordView;
      View tvForgetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordView == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.wechatLl;
      LinearLayout wechatLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatLl == null) {
        break missingId;
      }

      // The cast assumes bind was handed a NestedScrollView; a root of any other type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnLogin, clearPassword,
          clearTextPhone, codeLogin, containerForm, containerProtocol, dividerCode, editCode,
          editPassword, editPhone, goRegister, isAgree, ivPasswordVisible, ivWechat, logo,
          passwordLogin, tvCode, tvConnectCM, tvForgetPassword, tvForgetPasswordView, tvPrivate,
          tvUser, wechatLl);
    }
    // getResourceName turns the int ID into its full name, so a missing btnLogin yields a message
    // ending in id/btnLogin rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
