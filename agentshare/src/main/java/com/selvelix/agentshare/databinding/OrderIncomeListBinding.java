/*
 * Binds the order_income_list layout, a LinearLayout root holding three TextViews, a LinearLayout
 * and a plain View. inflate inflates the layout and passes its root to bind. bind checks the five
 * ids adjust, adjust_ll, adjustThree, notAdjust and threeLine in that order and throws a
 * NullPointerException naming the first absent one instead of returning a partly filled binding.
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

public final class OrderIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final LinearLayout adjustLl;

  @NonNull
  public final TextView adjustThree;

  @NonNull
  public final TextView notAdjust;

  /**
   * Typed as plain View, so any widget class carrying the threeLine id satisfies the lookup.
   */
  @NonNull
  public final View threeLine;

  private OrderIncomeListBinding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
      @NonNull LinearLayout adjustLl, @NonNull TextView adjustThree, @NonNull TextView notAdjust,
      @NonNull View threeLine) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.adjustLl = adjustLl;
    this.adjustThree = adjustThree;
    this.notAdjust = notAdjust;
    this.threeLine = threeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderIncomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the missing view. For
    // example, if adjustThree is absent, adjust and adjust_ll pass, the break fires with id =
    // R.id.adjustThree, and the message names that id.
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

      id = R.id.adjustThree;
      TextView adjustThree = ViewBindings.findChildViewById(rootView, id);
      if (adjustThree == null) {
        break missingId;
      }

      id = R.id.notAdjust;
      TextView notAdjust = ViewBindings.findChildViewById(rootView, id);
      if (notAdjust == null) {
        break missingId;
      }

      id = R.id.threeLine;
      View threeLine = ViewBindings.findChildViewById(rootView, id);
      if (threeLine == null) {
        break missingId;
      }

      return new OrderIncomeListBinding((LinearLayout) rootView, adjust, adjustLl, adjustThree,
          notAdjust, threeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
