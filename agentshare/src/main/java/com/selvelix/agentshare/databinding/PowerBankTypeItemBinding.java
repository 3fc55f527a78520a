/*
 * Binds the power_bank_type_item layout, whose RelativeLayout root holds one required TextView.
 * inflate hands the inflated root to bind, which finds the TextView and builds the holder.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class PowerBankTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Same object as the root view. bind fills it by casting rootView rather than by lookup, because
   * the child search only looks below the root.
   */
  @NonNull
  public final RelativeLayout parent;

  private PowerBankTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.name = name;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerBankTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerBankTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_bank_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerBankTypeItemBinding bind(@NonNull View rootView) {
    // This lookup and its error message use the id constant from com.rsr.xiudian.R, not the
    // module's own R. bind finds the view only when that constant equals the id the inflated
    // layout assigns.
    TextView name = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.name);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(com.rsr.xiudian.R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout parent = (RelativeLayout) rootView;

    return new PowerBankTypeItemBinding((RelativeLayout) rootView, name, parent);
  }
}
