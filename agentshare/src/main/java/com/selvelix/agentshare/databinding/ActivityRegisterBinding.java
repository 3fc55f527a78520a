/*
 * Binds the registration layout's fourteen child views to typed final fields under a LinearLayout
 * root: four EditTexts, three ImageViews, three TextViews, a CheckBox, an inner LinearLayout, a
 * MaterialButton and a TitleBar. Inflation through either inflate overload always finishes in
 * bind. bind resolves each view by id in a fixed order and constructs the binding only after all
 * fourteen are found. Callers therefore never need null checks on the fields, and a layout that
 * lacks one of these ids fails at bind time rather than on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the layout's outermost element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearPsw;

  @NonNull
  public final ImageView clearSurePsw;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout containerProtocol;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final CheckBox isAgree;

  @NonNull
  public final EditText psw;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final EditText surePsw;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUser;

  /**
   * Private and only called from bind, after every argument has passed its null check; the
   * argument order must match the field assignments below.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCommit,
      @NonNull ImageView clearPhone, @NonNull ImageView clearPsw, @NonNull ImageView clearSurePsw,
      @NonNull EditText code, @NonNull LinearLayout containerProtocol, @NonNull TextView getCode,
      @NonNull CheckBox isAgree, @NonNull EditText psw, @NonNull EditText registerPhone,
      @NonNull EditText surePsw, @NonNull TitleBar titleBar, @NonNull TextView tvPrivate,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clearPhone = clearPhone;
    this.clearPsw = clearPsw;
    this.clearSurePsw = clearSurePsw;
    this.code = code;
    this.containerProtocol = containerProtocol;
    this.getCode = getCode;
    this.isAgree = isAgree;
    this.psw = psw;
    this.registerPhone = registerPhone;
    this.surePsw = surePsw;
    this.titleBar = titleBar;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here so that attaching is a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag with a null parent fails at addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still set, so the exception
    // names exactly the first view that was not found. For example, if both psw and surePsw are
    // absent, psw is reported because it is looked up first.
    missingId: {
      id = R.id.btnCommit;
      // The lookup is generic, so a view with this id but a different class throws
      // ClassCastException at the assignment instead of returning null.
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clearPsw;
      ImageView clearPsw = ViewBindings.findChildViewById(rootView, id);
      if (clearPsw == null) {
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

      id = R.id.containerProtocol;
      LinearLayout containerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (containerProtocol == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.isAgree;
      // This view must be a CheckBox or a subclass of it, since the field type is CheckBox.
      CheckBox isAgree = ViewBindings.findChildViewById(rootView, id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.psw;
      EditText psw = ViewBindings.findChildViewById(rootView, id);
      if (psw == null) {
        break missingId;
      }

      id = R.id.registerPhone;
      EditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.surePsw;
      EditText surePsw = ViewBindings.findChildViewById(rootView, id);
      if (surePsw == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Reached only when all fourteen lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnCommit, clearPhone, clearPsw,
          clearSurePsw, code, containerProtocol, getCode, isAgree, psw, registerPhone, surePsw,
          titleBar, tvPrivate, tvUser);
    }
    // Converts the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
