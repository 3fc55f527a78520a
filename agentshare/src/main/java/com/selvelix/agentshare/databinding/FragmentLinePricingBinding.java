/*
 * Ties together a MaterialButton and two RecyclerViews from R.layout.fragment_line_pricing under a
 * LinearLayout root. Callers either inflate the layout or bind an existing root. bind looks up
 * confirm, line_pricing_many_recy and line_pricing_single_recy in that order and returns an
 * instance only when all three are present.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class FragmentLinePricingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Neither RecyclerView receives an adapter or layout manager here; callers must set both after
   * binding.
   */
  @NonNull
  public final RecyclerView linePricingManyRecy;

  @NonNull
  public final RecyclerView linePricingSingleRecy;

  private FragmentLinePricingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull RecyclerView linePricingManyRecy,
      @NonNull RecyclerView linePricingSingleRecy) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.linePricingManyRecy = linePricingManyRecy;
    this.linePricingSingleRecy = linePricingSingleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinePricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's layout params, since attaching is left to the
    // addView below. Passing attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_line_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinePricingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported below.
    int id;
    // When all three views are present, the return inside the block ends the method. A break skips
    // to the lines after the block, where id still holds the value of the failed lookup.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line_pricing_many_recy;
      RecyclerView linePricingManyRecy = ViewBindings.findChildViewById(rootView, id);
      if (linePricingManyRecy == null) {
        break missingId;
      }

      id = R.id.line_pricing_single_recy;
      RecyclerView linePricingSingleRecy = ViewBindings.findChildViewById(rootView, id);
      if (linePricingSingleRecy == null) {
        break missingId;
      }

      return new FragmentLinePricingBinding((LinearLayout) rootView, confirm, linePricingManyRecy,
          linePricingSingleRecy);
    }
    // Only the first missing view is named: confirm, if the button and both lists are all absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
