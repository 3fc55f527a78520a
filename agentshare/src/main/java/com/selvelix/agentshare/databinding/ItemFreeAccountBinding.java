/*
 * Binds the item_free_account layout, whose root is a LinearLayout, to four TextViews and a nested
 * RecyclerView so a free-account row can be filled without repeated lookups. Both inflate
 * overloads end in bind, which checks the five IDs in a fixed order and throws on the first one
 * not found under the root. The RecyclerView field gives callers the nested list to configure;
 * this class sets no adapter on it.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemFreeAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the public fields below are final and set once, in
   * the constructor called from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeAccountItemFreeAmount;

  @NonNull
  public final TextView freeAccountItemOpen;

  @NonNull
  public final RecyclerView freeAccountItemRecy;

  @NonNull
  public final TextView freeAccountItemShopAddress;

  @NonNull
  public final TextView freeAccountItemShopName;

  private ItemFreeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeAccountItemFreeAmount, @NonNull TextView freeAccountItemOpen,
      @NonNull RecyclerView freeAccountItemRecy, @NonNull TextView freeAccountItemShopAddress,
      @NonNull TextView freeAccountItemShopName) {
    this.rootView = rootView;
    this.freeAccountItemFreeAmount = freeAccountItemFreeAmount;
    this.freeAccountItemOpen = freeAccountItemOpen;
    this.freeAccountItemRecy = freeAccountItemRecy;
    this.freeAccountItemShopAddress = freeAccountItemShopAddress;
    this.freeAccountItemShopName = freeAccountItemShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_account, parent, false);
    // Attaching here instead of through the inflater matters because the inflater, when attaching,
    // returns the parent rather than the new root, and bind must receive the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing ID is ever
    // reported even if several views are absent.
    missingId: {
      id = com.rsr.xiudian.R.id.free_account_item_free_amount;
      TextView freeAccountItemFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountItemFreeAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_item_open;
      TextView freeAccountItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountItemOpen == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_item_recy;
      RecyclerView freeAccountItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountItemRecy == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_item_shop_address;
      TextView freeAccountItemShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountItemShopAddress == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.free_account_item_shop_name;
      TextView freeAccountItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (freeAccountItemShopName == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type.
      return new ItemFreeAccountBinding((LinearLayout) rootView, freeAccountItemFreeAmount,
          freeAccountItemOpen, freeAccountItemRecy, freeAccountItemShopAddress, freeAccountItemShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
