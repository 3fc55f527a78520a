/*
 * Binds the phone_code layout: a RelativeLayout root containing a ForVCodeEditText, a LinearLayout
 * and four TextViews tv_code1 to tv_code4. Creation goes through bind, either directly or via
 * inflate. bind builds the object only if all six ids are found below the root, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.ForVCodeEditText;

public final class PhoneCodeBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout rather than a LinearLayout, and both bind's cast and
   * getRoot's return type use it. Binding a tree whose root is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view with id et_code exists but is not a ForVCodeEditText, the assignment in bind
   * throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final ForVCodeEditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  private PhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull ForVCodeEditText etCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the RelativeLayout root bind
    // expects; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, et_code first. If both et_code and tv_code3 were absent, only
    // et_code would be reported, because the first break ends the search.
    missingId: {
      id = R.id.et_code;
      ForVCodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      return new PhoneCodeBinding((RelativeLayout) rootView, etCode, llCode, tvCode1, tvCode2,
          tvCode3, tvCode4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
