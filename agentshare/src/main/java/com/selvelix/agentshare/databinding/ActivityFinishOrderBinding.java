/*
 * Wraps activity_finish_order, which has a LinearLayout root with a MaterialButton, five
 * TextViews, an ImageView and a TitleBar. inflate builds the tree and bind fetches the eight
 * children in a fixed order. The binding exists only when every one of them was found; otherwise a
 * NullPointerException names the first missing ID. Callers then reach the views through the public
 * final fields.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityFinishOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton finishOrder;

  @NonNull
  public final TextView payValue;

  @NonNull
  public final TextView returnTimeTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field is an ImageView, not a TextView, matching the type looked up under R.id.tvCopy.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvOrderId;

  private ActivityFinishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton finishOrder, @NonNull TextView payValue,
      @NonNull TextView returnTimeTv, @NonNull TextView snTv, @NonNull TextView timeTv,
      @NonNull TitleBar titleBar, @NonNull ImageView tvCopy, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.finishOrder = finishOrder;
    this.payValue = payValue;
    this.returnTimeTv = returnTimeTv;
    this.snTv = snTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent by hand, so
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order finishOrder, payValue, returnTimeTv, snTv, timeTv, titleBar,
    // tvCopy, tvOrderId, and id is assigned before each, so on a break it still names the view
    // that failed. For instance, if payValue and snTv are both missing, the message names payValue
    // because the break fires there before snTv is searched.
    missingId: {
      id = R.id.finishOrder;
      MaterialButton finishOrder = ViewBindings.findChildViewById(rootView, id);
      if (finishOrder == null) {
        break missingId;
      }

      id = R.id.payValue;
      TextView payValue = ViewBindings.findChildViewById(rootView, id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.returnTimeTv;
      TextView returnTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTv == null) {
        break missingId;
      }

      id = R.id.snTv;
      TextView snTv = ViewBindings.findChildViewById(rootView, id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups return non-null, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityFinishOrderBinding((LinearLayout) rootView, finishOrder, payValue,
          returnTimeTv, snTv, timeTv, titleBar, tvCopy, tvOrderId);
    }
    // getResourceName gives the full resource name of the failing ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
