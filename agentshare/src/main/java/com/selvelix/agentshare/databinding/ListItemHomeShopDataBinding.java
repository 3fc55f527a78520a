/*
 * Binds one shop data row: a ConstraintLayout root with a ProgressBar and three TextViews for
 * amount, merchant and sort. Both inflate overloads end in bind. bind finds the four children in
 * order and passes them to the private constructor, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemHomeShopDataBinding implements ViewBinding {
  /**
   * Only getRoot returns this view. bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvSort;

  private ListItemHomeShopDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAmount, @NonNull TextView tvMerchant,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvMerchant = tvMerchant;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_home_shop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it equal to the ID that
    // was not found.
    missingId: {
      id = com.rsr.xiudian.R.id.progressBar;
      // findChildViewById searches the children of rootView, so an ID on rootView itself is not
      // matched.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all four views exist. A non-ConstraintLayout root throws a
      // ClassCastException at the cast.
      return new ListItemHomeShopDataBinding((ConstraintLayout) rootView, progressBar, tvAmount,
          tvMerchant, tvSort);
    }
    // For example, if progressBar and tvAmount are found but tvMerchant is not, id holds the
    // tvMerchant ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
