/*
 * Binds the real-name authentication layout to typed, final view fields. Both inflate overloads
 * end in bind, and a root that is already inflated can also be passed to bind directly. bind looks
 * up nine views by id under that root and builds an instance only when every lookup succeeds, so
 * each public field is non-null for the binding's lifetime. If a view is missing, bind throws an
 * exception that names the missing resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authInfoLl;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authInfoLl, @NonNull MaterialButton btnCommit, @NonNull EditText code,
      @NonNull TextView explain, @NonNull TextView getCode, @NonNull EditText idCard,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.authInfoLl = authInfoLl;
    this.btnCommit = btnCommit;
    this.code = code;
    this.explain = explain;
    this.getCode = getCode;
    this.idCard = idCard;
    this.mobile = mobile;
    this.name = name;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it can supply LayoutParams without
    // attaching. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the constructor and reaches the throw. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.auth_info_ll;
      LinearLayout authInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (authInfoLl == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.id_card;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, authInfoLl,
          btnCommit, code, explain, getCode, idCard, mobile, name, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // mobile field gives a message ending in id/mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
