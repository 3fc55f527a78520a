/*
 * Exposes the three named views of the adust_list layout as typed fields on a binding whose root
 * is a LinearLayout. inflate inflates the layout, attaches it if asked, and delegates to bind.
 * bind looks up each child by ID in a fixed order, then either builds the binding or throws,
 * naming the first ID it could not find.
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

import com.selvelix.agentshare.R;

public final class AdustListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final LinearLayout adjustLl;

  @NonNull
  public final TextView notAdjust;

  private AdustListBinding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
      @NonNull LinearLayout adjustLl, @NonNull TextView notAdjust) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.adjustLl = adjustLl;
    this.notAdjust = notAdjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then attaching by hand keeps the parent's layout
    // params, and bind runs on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.adust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdustListBinding bind(@NonNull View rootView) {
    // Lookups run adjust, then adjust_ll, then notAdjust. A break leaves id on the one that
    // failed, so if adjust is present and adjust_ll is absent, the error names adjust_ll and
    // notAdjust is never checked.
    int id;
    missingId: {
      id = R.id.adjust;
      TextView adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.adjust_ll;
      LinearLayout adjustLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustLl == null) {
        break missingId;
      }

      id = R.id.notAdjust;
      TextView notAdjust = ViewBindings.findChildViewById(rootView, id);
      if (notAdjust == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AdustListBinding((LinearLayout) rootView, adjust, adjustLl, notAdjust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
