/*
 * Holds typed references to the views of the order_fragment layout, whose root is a LinearLayout.
 * An instance comes from inflate, which inflates the layout, optionally attaches it to a parent
 * and then calls bind, or from bind directly on a tree inflated elsewhere. bind resolves eighteen
 * child ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The private constructor therefore runs only after every lookup has passed its null check.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class OrderFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLowLevelOrder;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final RelativeLayout containerHeaderForAll;

  @NonNull
  public final LinearLayout containerStateFilter;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View, so the views inside
   * that part of the tree are reached through emptyView's own fields.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView orderChooseTime;

  @NonNull
  public final TextView orderStatistics;

  @NonNull
  public final TextView orderStatisticsOrderNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrderCountInCenter;

  @NonNull
  public final LinearLayout tvOrderCountInCenterLl;

  @NonNull
  public final TextView tvOrderCountIncome;

  @NonNull
  public final TextView tvStateFilter;

  /**
   * Only bind calls this, after every lookup has passed its null check. Many parameters share a
   * type (TextView, LinearLayout), so reordering them here or at the call in bind still compiles
   * but wires views to the wrong fields.
   */
  private OrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLowLevelOrder, @NonNull LinearLayout containerFilter,
      @NonNull RelativeLayout containerHeaderForAll, @NonNull LinearLayout containerStateFilter,
      @NonNull EmptyViewBinding emptyView, @NonNull ImageView ivSearch,
      @NonNull TextView orderChooseTime, @NonNull TextView orderStatistics,
      @NonNull TextView orderStatisticsOrderNum, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull LinearLayout stateLl,
      @NonNull TitleBar titleBar, @NonNull TextView tvFilter, @NonNull TextView tvOrderCountInCenter,
      @NonNull LinearLayout tvOrderCountInCenterLl, @NonNull TextView tvOrderCountIncome,
      @NonNull TextView tvStateFilter) {
    this.rootView = rootView;
    this.cardLowLevelOrder = cardLowLevelOrder;
    this.containerFilter = containerFilter;
    this.containerHeaderForAll = containerHeaderForAll;
    this.containerStateFilter = containerStateFilter;
    this.emptyView = emptyView;
    this.ivSearch = ivSearch;
    this.orderChooseTime = orderChooseTime;
    this.orderStatistics = orderStatistics;
    this.orderStatisticsOrderNum = orderStatisticsOrderNum;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.stateLl = stateLl;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
    this.tvOrderCountInCenter = tvOrderCountInCenter;
    this.tvOrderCountInCenterLl = tvOrderCountInCenterLl;
    this.tvOrderCountIncome = tvOrderCountIncome;
    this.tvStateFilter = tvStateFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type rather than View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived layout params
    // and stays detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. parent is still passed so the root's layout_ attributes produce matching layout
    // params before it is added below.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with ViewBindings.findChildViewById, which searches the descendants
   * of rootView, and builds the binding only if all of them exist.
   */
  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and then breaks out of this block on a null result,
    // skipping the constructor, so id still names the missing view when control reaches the error
    // path.
    missingId: {
      id = R.id.cardLowLevelOrder;
      CardView cardLowLevelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardLowLevelOrder == null) {
        break missingId;
      }

      id = R.id.containerFilter;
      LinearLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.containerHeaderForAll;
      RelativeLayout containerHeaderForAll = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderForAll == null) {
        break missingId;
      }

      id = R.id.containerStateFilter;
      LinearLayout containerStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerStateFilter == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Looked up as a plain View; once non-null it is handed to EmptyViewBinding.bind, and the
      // resulting nested binding, not the View, goes into the field.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.order_choose_time;
      TextView orderChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (orderChooseTime == null) {
        break missingId;
      }

      id = R.id.order_statistics;
      TextView orderStatistics = ViewBindings.findChildViewById(rootView, id);
      if (orderStatistics == null) {
        break missingId;
      }

      id = R.id.order_statistics_order_num;
      TextView orderStatisticsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsOrderNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.stateLl;
      LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
      if (stateLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvOrderCountInCenter;
      TextView tvOrderCountInCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountInCenter == null) {
        break missingId;
      }

      id = R.id.tvOrderCountInCenterLl;
      LinearLayout tvOrderCountInCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountInCenterLl == null) {
        break missingId;
      }

      id = R.id.tvOrderCountIncome;
      TextView tvOrderCountIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountIncome == null) {
        break missingId;
      }

      id = R.id.tvStateFilter;
      TextView tvStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFilter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new OrderFragmentBinding((LinearLayout) rootView, cardLowLevelOrder, containerFilter,
          containerHeaderForAll, containerStateFilter, binding_emptyView, ivSearch, orderChooseTime,
          orderStatistics, orderStatisticsOrderNum, recyclerView, refreshView, stateLl, titleBar,
          tvFilter, tvOrderCountInCenter, tvOrderCountInCenterLl, tvOrderCountIncome, tvStateFilter);
    }
    // Turns the id left by the failed lookup into its full resource name. For example, if
    // order_statistics is absent, the block breaks with id = R.id.order_statistics and the message
    // ends with that name in package:id/order_statistics form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
