/*
 * Gives typed access to the views of the fragment_agent_low_level_order layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. Callers can also pass an already inflated tree
 * straight to bind. bind finds each required child by id, wraps the no-data child in its own
 * binding and hands everything to the private constructor. The object holds only final references
 * taken at bind time and does no view work of its own afterwards, so re-inflating the layout needs
 * a new binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentAgentLowLevelOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentAgentLowLevelOrderDate;

  @NonNull
  public final RelativeLayout fragmentAgentLowLevelOrderDateRl;

  /**
   * Holds a nested binding over the included no-data view, not the view itself; bind builds it
   * from the child with id fragment_agent_low_level_order_no_data.
   */
  @NonNull
  public final NoDataBinding fragmentAgentLowLevelOrderNoData;

  @NonNull
  public final TextView fragmentAgentLowLevelOrderNum;

  @NonNull
  public final TextView fragmentAgentLowLevelOrderProfit;

  @NonNull
  public final LinearLayout fragmentAgentLowLevelOrderProfitRl;

  @NonNull
  public final RecyclerView fragmentAgentLowLevelOrderRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentLowLevelOrderRefresh;

  @NonNull
  public final ImageView fragmentAgentLowLevelOrderSearch;

  @NonNull
  public final TextView fragmentAgentLowLevelOrderTips;

  @NonNull
  public final TitleBar fragmentAgentLowLevelOrderTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAgentLowLevelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentAgentLowLevelOrderDate,
      @NonNull RelativeLayout fragmentAgentLowLevelOrderDateRl,
      @NonNull NoDataBinding fragmentAgentLowLevelOrderNoData,
      @NonNull TextView fragmentAgentLowLevelOrderNum,
      @NonNull TextView fragmentAgentLowLevelOrderProfit,
      @NonNull LinearLayout fragmentAgentLowLevelOrderProfitRl,
      @NonNull RecyclerView fragmentAgentLowLevelOrderRecy,
      @NonNull SmartRefreshLayout fragmentAgentLowLevelOrderRefresh,
      @NonNull ImageView fragmentAgentLowLevelOrderSearch,
      @NonNull TextView fragmentAgentLowLevelOrderTips,
      @NonNull TitleBar fragmentAgentLowLevelOrderTitle) {
    this.rootView = rootView;
    this.fragmentAgentLowLevelOrderDate = fragmentAgentLowLevelOrderDate;
    this.fragmentAgentLowLevelOrderDateRl = fragmentAgentLowLevelOrderDateRl;
    this.fragmentAgentLowLevelOrderNoData = fragmentAgentLowLevelOrderNoData;
    this.fragmentAgentLowLevelOrderNum = fragmentAgentLowLevelOrderNum;
    this.fragmentAgentLowLevelOrderProfit = fragmentAgentLowLevelOrderProfit;
    this.fragmentAgentLowLevelOrderProfitRl = fragmentAgentLowLevelOrderProfitRl;
    this.fragmentAgentLowLevelOrderRecy = fragmentAgentLowLevelOrderRecy;
    this.fragmentAgentLowLevelOrderRefresh = fragmentAgentLowLevelOrderRefresh;
    this.fragmentAgentLowLevelOrderSearch = fragmentAgentLowLevelOrderSearch;
    this.fragmentAgentLowLevelOrderTips = fragmentAgentLowLevelOrderTips;
    this.fragmentAgentLowLevelOrderTitle = fragmentAgentLowLevelOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentAgentLowLevelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout params; the
   * view is then added by hand only when attachToParent is true. Passing true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentAgentLowLevelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_low_level_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere; rootView itself
   * must be a LinearLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentAgentLowLevelOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed.
    // Lookups run in this fixed order, so when several children are missing only the first is
    // reported: with both date and tips absent, the error names the date view.
    missingId: {
      id = R.id.fragment_agent_low_level_order_date;
      TextView fragmentAgentLowLevelOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderDate == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_date_rl;
      RelativeLayout fragmentAgentLowLevelOrderDateRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderDateRl == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_no_data;
      // Looked up as a plain View because only its NoDataBinding wrapper is stored, not the view.
      View fragmentAgentLowLevelOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderNoData == null) {
        break missingId;
      }
      NoDataBinding binding_fragmentAgentLowLevelOrderNoData = NoDataBinding.bind(fragmentAgentLowLevelOrderNoData);

      id = R.id.fragment_agent_low_level_order_num;
      TextView fragmentAgentLowLevelOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderNum == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_profit;
      TextView fragmentAgentLowLevelOrderProfit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderProfit == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_profit_rl;
      LinearLayout fragmentAgentLowLevelOrderProfitRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderProfitRl == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_recy;
      RecyclerView fragmentAgentLowLevelOrderRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_refresh;
      SmartRefreshLayout fragmentAgentLowLevelOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_search;
      ImageView fragmentAgentLowLevelOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderSearch == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_tips;
      TextView fragmentAgentLowLevelOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderTips == null) {
        break missingId;
      }

      id = R.id.fragment_agent_low_level_order_title;
      TitleBar fragmentAgentLowLevelOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentLowLevelOrderTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root's type is not checked by any
      // of them, only by this cast.
      return new FragmentAgentLowLevelOrderBinding((LinearLayout) rootView,
          fragmentAgentLowLevelOrderDate, fragmentAgentLowLevelOrderDateRl,
          binding_fragmentAgentLowLevelOrderNoData, fragmentAgentLowLevelOrderNum,
          fragmentAgentLowLevelOrderProfit, fragmentAgentLowLevelOrderProfitRl,
          fragmentAgentLowLevelOrderRecy, fragmentAgentLowLevelOrderRefresh,
          fragmentAgentLowLevelOrderSearch, fragmentAgentLowLevelOrderTips,
          fragmentAgentLowLevelOrderTitle);
    }
    // The failed id becomes its full resource name for the message. For example, a missing
    // recycler gives a name ending in id/fragment_agent_low_level_order_recy, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
