/*
 * Binds the fragment_charging_template layout: a title bar, price and maximum-price inputs, a
 * radio group with two buttons, and a confirm button. The inflate methods build the root and pass
 * it to bind, or a caller can bind an existing root. bind resolves seven ids in order and throws
 * on the first one it cannot find. inputMaxPrice, inputPrice, rb30 and rb60 are looked up with ids
 * from com.rsr.xiudian.R, and the rest with ids from this module's R.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentChargingTemplateBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final EditText inputMaxPrice;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final RadioGroup radioGp;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rb60;

  /**
   * Found by R.id.titleBar, the same id name the bind-mobile layout uses; each binding searches
   * only its own root, so the two do not clash.
   */
  @NonNull
  public final TitleBar titleBar;

  private FragmentChargingTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull EditText inputMaxPrice,
      @NonNull EditText inputPrice, @NonNull RadioGroup radioGp, @NonNull RadioButton rb30,
      @NonNull RadioButton rb60, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputMaxPrice = inputMaxPrice;
    this.inputPrice = inputPrice;
    this.radioGp = radioGp;
    this.rb30 = rb30;
    this.rb60 = rb60;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_charging_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Taken from com.rsr.xiudian.R, as is inputPrice below, so the layout's views must use that
      // class's id values for these lookups to match.
      id = com.rsr.xiudian.R.id.inputMaxPrice;
      EditText inputMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxPrice == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.inputPrice;
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.radioGp;
      RadioGroup radioGp = ViewBindings.findChildViewById(rootView, id);
      if (radioGp == null) {
        break missingId;
      }

      // rb30 and rb60 use com.rsr.xiudian.R ids while radioGp uses this module's R, so the buttons
      // and their group are resolved through different resource classes.
      id = com.rsr.xiudian.R.id.rb30;
      RadioButton rb30 = ViewBindings.findChildViewById(rootView, id);
      if (rb30 == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.rb60;
      RadioButton rb60 = ViewBindings.findChildViewById(rootView, id);
      if (rb60 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only when confirm, both inputs, the group, both buttons and the title were all
      // found.
      return new FragmentChargingTemplateBinding((LinearLayout) rootView, confirm, inputMaxPrice,
          inputPrice, radioGp, rb30, rb60, titleBar);
    }
    // Reports the name of the id held at the break, so a missing rb60 gives a message ending in
    // id/rb60.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
