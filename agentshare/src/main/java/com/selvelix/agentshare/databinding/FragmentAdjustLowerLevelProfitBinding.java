/*
 * Binds the fragment_adjust_lower_level_profit layout to typed fields. inflate builds the view
 * tree, bind looks up three required children by id, and the private constructor stores them with
 * the LinearLayout root. An instance is returned only when every lookup succeeds, so its fields
 * are never null. The first missing child stops the process with a NullPointerException that names
 * its resource.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAdjustLowerLevelProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjustLowLevelProfitChoose;

  @NonNull
  public final MaterialButton adjustLowLevelProfitConfirm;

  @NonNull
  public final TitleBar title;

  private FragmentAdjustLowerLevelProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjustLowLevelProfitChoose,
      @NonNull MaterialButton adjustLowLevelProfitConfirm, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.adjustLowLevelProfitChoose = adjustLowLevelProfitChoose;
    this.adjustLowLevelProfitConfirm = adjustLowLevelProfitConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustLowerLevelProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustLowerLevelProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the result is the layout's own
    // root rather than parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_adjust_lower_level_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustLowerLevelProfitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adjust_low_level_profit_choose;
      TextView adjustLowLevelProfitChoose = ViewBindings.findChildViewById(rootView, id);
      if (adjustLowLevelProfitChoose == null) {
        break missingId;
      }

      id = R.id.adjust_low_level_profit_confirm;
      MaterialButton adjustLowLevelProfitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (adjustLowLevelProfitConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAdjustLowerLevelProfitBinding((LinearLayout) rootView,
          adjustLowLevelProfitChoose, adjustLowLevelProfitConfirm, title);
    }
    // Resource names have the form "package:id/entry", for example
    // "com.selvelix.agentshare:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
