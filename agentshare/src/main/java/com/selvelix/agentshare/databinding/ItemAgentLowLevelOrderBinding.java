/*
 * Binds the item_agent_low_level_order layout, a LinearLayout row holding four TextViews. Both
 * inflate overloads end in bind. bind finds each TextView by id and builds the binding only when
 * all four exist. If any one is absent, bind throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * A view binding class for the layout file R.layout.item_agent_low_level_order.
 */
public final class ItemAgentLowLevelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentLowLevelOrderAmount;

  @NonNull
  public final TextView itemAgentLowLevelOrderMoney;

  @NonNull
  public final TextView itemAgentLowLevelOrderProfit;

  @NonNull
  public final TextView itemAgentLowLevelOrderTime;

  /**
   * Private so that only bind creates instances, after every view has been found.
   */
  private ItemAgentLowLevelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentLowLevelOrderAmount, @NonNull TextView itemAgentLowLevelOrderMoney,
      @NonNull TextView itemAgentLowLevelOrderProfit, @NonNull TextView itemAgentLowLevelOrderTime) {
    this.rootView = rootView;
    this.itemAgentLowLevelOrderAmount = itemAgentLowLevelOrderAmount;
    this.itemAgentLowLevelOrderMoney = itemAgentLowLevelOrderMoney;
    this.itemAgentLowLevelOrderProfit = itemAgentLowLevelOrderProfit;
    this.itemAgentLowLevelOrderTime = itemAgentLowLevelOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentLowLevelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentLowLevelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row's own root and not the parent. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_agent_low_level_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentLowLevelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, with
    // item_agent_low_level_order_profit absent, amount and money are found, id is set to the
    // profit id, and the break skips the time lookup and the return.
    missingId: {
      id = R.id.item_agent_low_level_order_amount;
      TextView itemAgentLowLevelOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLowLevelOrderAmount == null) {
        break missingId;
      }

      id = R.id.item_agent_low_level_order_money;
      TextView itemAgentLowLevelOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLowLevelOrderMoney == null) {
        break missingId;
      }

      id = R.id.item_agent_low_level_order_profit;
      TextView itemAgentLowLevelOrderProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLowLevelOrderProfit == null) {
        break missingId;
      }

      id = R.id.item_agent_low_level_order_time;
      TextView itemAgentLowLevelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLowLevelOrderTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups succeed.
      return new ItemAgentLowLevelOrderBinding((LinearLayout) rootView,
          itemAgentLowLevelOrderAmount, itemAgentLowLevelOrderMoney, itemAgentLowLevelOrderProfit,
          itemAgentLowLevelOrderTime);
    }
    // Turns the remembered numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
