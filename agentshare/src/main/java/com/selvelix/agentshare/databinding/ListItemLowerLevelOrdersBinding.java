/*
 * Binds the list_item_lower_level_orders layout, whose CardView root contains nine required
 * children: two LinearLayouts, four NumberNameViews and three TextViews. The inflate methods
 * produce the tree, and bind resolves the children one by one against the root. Any missing child
 * stops binding with a NullPointerException that names its resource. Callers read and write the
 * views through the public final fields, and getRoot gives the card for display or attachment.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.NumberNameView;
import com.selvelix.agentshare.R;

public final class ListItemLowerLevelOrdersBinding implements ViewBinding {
  /**
   * The card root; bind gets it by casting the view it was handed, so the layout's top element
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout container found by the countLl ID.
   */
  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final NumberNameView nnvDeviceCount;

  @NonNull
  public final NumberNameView nnvLineCount;

  @NonNull
  public final NumberNameView nnvOrderCount;

  /**
   * Declared as a NumberNameView, like the three nnv fields.
   */
  @NonNull
  public final NumberNameView orderPrice;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvRentCount;

  /**
   * Declared as a LinearLayout, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvRentLl;

  @NonNull
  public final TextView tvRentProfit;

  private ListItemLowerLevelOrdersBinding(@NonNull CardView rootView,
      @NonNull LinearLayout countLl, @NonNull NumberNameView nnvDeviceCount,
      @NonNull NumberNameView nnvLineCount, @NonNull NumberNameView nnvOrderCount,
      @NonNull NumberNameView orderPrice, @NonNull TextView tvMerchant,
      @NonNull TextView tvRentCount, @NonNull LinearLayout tvRentLl,
      @NonNull TextView tvRentProfit) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.nnvDeviceCount = nnvDeviceCount;
    this.nnvLineCount = nnvLineCount;
    this.nnvOrderCount = nnvOrderCount;
    this.orderPrice = orderPrice;
    this.tvMerchant = tvMerchant;
    this.tvRentCount = tvRentCount;
    this.tvRentLl = tvRentLl;
    this.tvRentProfit = tvRentProfit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLowerLevelOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLowerLevelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here keeps the inflater from attaching. That way this method
    // decides, through the check below, whether the root is added.
    View root = inflater.inflate(R.layout.list_item_lower_level_orders, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLowerLevelOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in field order, and id is reassigned before each one. If both
    // nnvLineCount and tvRentProfit were absent, the loop would break at nnvLineCount, and only
    // that name would appear in the exception.
    missingId: {
      id = R.id.countLl;
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.nnvDeviceCount;
      NumberNameView nnvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (nnvDeviceCount == null) {
        break missingId;
      }

      id = R.id.nnvLineCount;
      NumberNameView nnvLineCount = ViewBindings.findChildViewById(rootView, id);
      if (nnvLineCount == null) {
        break missingId;
      }

      id = R.id.nnvOrderCount;
      NumberNameView nnvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (nnvOrderCount == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      NumberNameView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvRentCount;
      TextView tvRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.tvRentLl;
      LinearLayout tvRentLl = ViewBindings.findChildViewById(rootView, id);
      if (tvRentLl == null) {
        break missingId;
      }

      id = R.id.tvRentProfit;
      TextView tvRentProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentProfit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null, which
      // matches the NonNull fields.
      return new ListItemLowerLevelOrdersBinding((CardView) rootView, countLl, nnvDeviceCount,
          nnvLineCount, nnvOrderCount, orderPrice, tvMerchant, tvRentCount, tvRentLl, tvRentProfit);
    }
    // Only a break reaches this line; id still holds the ID of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
