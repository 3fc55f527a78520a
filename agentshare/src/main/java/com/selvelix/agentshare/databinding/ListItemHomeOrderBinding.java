/*
 * Binds one order row: a LinearLayout root with one ImageView and six TextViews, each kept in a
 * final field. inflate builds the row and calls bind. bind looks up the seven children by ID in
 * declaration order and passes them to the private constructor. The first lookup that returns null
 * ends the search and produces a NullPointerException naming that ID.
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

import com.selvelix.agentshare.R;

public final class ListItemHomeOrderBinding implements ViewBinding {
  /**
   * Only getRoot returns this view, and bind casts to its type, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPrice;

  private ListItemHomeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExplain,
      @NonNull TextView tvAction, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvIncome, @NonNull TextView tvMerchantName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivExplain = ivExplain;
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvIncome = tvIncome;
    this.tvMerchantName = tvMerchantName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.list_item_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = com.rsr.xiudian.R.id.ivExplain;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws a ClassCastException
      // for a non-LinearLayout root.
      return new ListItemHomeOrderBinding((LinearLayout) rootView, ivExplain, tvAction, tvAmount,
          tvCount, tvIncome, tvMerchantName, tvPrice);
    }
    // For example, if ivExplain and tvAction are found but tvAmount is not, id holds the tvAmount
    // ID and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
