/*
 * Collects the views of the fragment_login_old layout, whose top view is a ConstraintLayout, into
 * one object with a typed final field per view. Both inflate methods end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks up all twenty-one child views by ID in
 * a fixed order and calls the constructor only after each one is found, so no field of a built
 * binding is null. The first absent ID ends binding with a NullPointerException naming it.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selvelix.agentshare.R;

public final class FragmentLoginOldBinding implements ViewBinding {
  /**
   * Top view of the layout, taken by casting the view passed to bind, and returned by getRoot as
   * the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final ImageView clearTextPhone;

  /**
   * Typed as CardView here, so the matching element in the layout must be a CardView or a subclass
   * for the typed lookup to hold.
   */
  @NonNull
  public final CardView containerForm;

  @NonNull
  public final LinearLayout containerProtocol;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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

  /**
   * A Material TabLayout; bind requires it just like the other views and fails if it is missing.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConnectCM;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView welcomeWords;

  /**
   * Private so that only bind, after its null checks, can create an instance; the constructor
   * stores the references without checking them.
   */
  private FragmentLoginOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ImageView clearPassword,
      @NonNull ImageView clearTextPhone, @NonNull CardView containerForm,
      @NonNull LinearLayout containerProtocol, @NonNull View dividerCode,
      @NonNull EditText editCode, @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull TextView goRegister, @NonNull CheckBox isAgree,
      @NonNull ImageView ivPasswordVisible, @NonNull ImageView ivWechat, @NonNull ImageView logo,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCode, @NonNull TextView tvConnectCM,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivate, @NonNull TextView tvUser,
      @NonNull TextView welcomeWords) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clearPassword = clearPassword;
    this.clearTextPhone = clearTextPhone;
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
    this.tabLayout = tabLayout;
    this.tvCode = tvCode;
    this.tvConnectCM = tvConnectCM;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
    this.welcomeWords = welcomeWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not apply the layout params declared on the root
   * element.
   */
  @NonNull
  public static FragmentLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent; attaching
    // by hand afterwards keeps root pointing at the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_login_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with tabLayout and welcomeWords both absent the error names
   * tabLayout, the earlier of the two.
   */
  @NonNull
  public static FragmentLoginOldBinding bind(@NonNull View rootView) {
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

      id = R.id.containerForm;
      CardView containerForm = ViewBindings.findChildViewById(rootView, id);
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

      // These three IDs come from com.rsr.xiudian.R, so the EditText lookups depend on that
      // class's values matching the IDs in the inflated layout.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.welcomeWords;
      TextView welcomeWords = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWords == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentLoginOldBinding((ConstraintLayout) rootView, btnLogin, clearPassword,
          clearTextPhone, containerForm, containerProtocol, dividerCode, editCode, editPassword,
          editPhone, goRegister, isAgree, ivPasswordVisible, ivWechat, logo, tabLayout, tvCode,
          tvConnectCM, tvForgetPassword, tvPrivate, tvUser, welcomeWords);
    }
    // getResourceName turns the int ID into its full name, so the message ends in, for example,
    // id/welcomeWords rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
