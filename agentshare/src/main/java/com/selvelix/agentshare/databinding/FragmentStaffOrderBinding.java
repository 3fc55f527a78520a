/*
 * Holds typed references to the views of the fragment_staff_order layout so callers need not look
 * up ids themselves. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up fourteen ids under that root in a fixed order and calls the private constructor
 * only when all of them are found. The view found for fragment_staff_order_no_data is wrapped by
 * NoDataBinding.bind, so callers reach that part through a nested binding. A missing id stops
 * construction with a NullPointerException naming the first absent resource, so a returned
 * instance has no null field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentStaffOrderBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentStaffOrderChooseTime;

  @NonNull
  public final RelativeLayout fragmentStaffOrderChooseTimeRl;

  @NonNull
  public final CheckBox fragmentStaffOrderDateChoose;

  @NonNull
  public final RelativeLayout fragmentStaffOrderDateChooseRl;

  @NonNull
  public final LinearLayout fragmentStaffOrderLl;

  /**
   * This is a nested binding, not a raw view: bind passes the view found for
   * fragment_staff_order_no_data to NoDataBinding.bind and stores the result here.
   */
  @NonNull
  public final NoDataBinding fragmentStaffOrderNoData;

  @NonNull
  public final RecyclerView fragmentStaffOrderRecy;

  @NonNull
  public final SmartRefreshLayout fragmentStaffOrderRefresh;

  @NonNull
  public final TextView fragmentStaffOrderStatistics;

  @NonNull
  public final TextView fragmentStaffOrderStatisticsOrderNum;

  @NonNull
  public final TitleBar fragmentStaffOrderTitle;

  @NonNull
  public final View fragmentStaffOrderTitleLine;

  @NonNull
  public final CheckBox fragmentStaffOrderTypeChoose;

  @NonNull
  public final RelativeLayout fragmentStaffOrderTypeChooseRl;

  private FragmentStaffOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentStaffOrderChooseTime,
      @NonNull RelativeLayout fragmentStaffOrderChooseTimeRl,
      @NonNull CheckBox fragmentStaffOrderDateChoose,
      @NonNull RelativeLayout fragmentStaffOrderDateChooseRl,
      @NonNull LinearLayout fragmentStaffOrderLl, @NonNull NoDataBinding fragmentStaffOrderNoData,
      @NonNull RecyclerView fragmentStaffOrderRecy,
      @NonNull SmartRefreshLayout fragmentStaffOrderRefresh,
      @NonNull TextView fragmentStaffOrderStatistics,
      @NonNull TextView fragmentStaffOrderStatisticsOrderNum,
      @NonNull TitleBar fragmentStaffOrderTitle, @NonNull View fragmentStaffOrderTitleLine,
      @NonNull CheckBox fragmentStaffOrderTypeChoose,
      @NonNull RelativeLayout fragmentStaffOrderTypeChooseRl) {
    this.rootView = rootView;
    this.fragmentStaffOrderChooseTime = fragmentStaffOrderChooseTime;
    this.fragmentStaffOrderChooseTimeRl = fragmentStaffOrderChooseTimeRl;
    this.fragmentStaffOrderDateChoose = fragmentStaffOrderDateChoose;
    this.fragmentStaffOrderDateChooseRl = fragmentStaffOrderDateChooseRl;
    this.fragmentStaffOrderLl = fragmentStaffOrderLl;
    this.fragmentStaffOrderNoData = fragmentStaffOrderNoData;
    this.fragmentStaffOrderRecy = fragmentStaffOrderRecy;
    this.fragmentStaffOrderRefresh = fragmentStaffOrderRefresh;
    this.fragmentStaffOrderStatistics = fragmentStaffOrderStatistics;
    this.fragmentStaffOrderStatisticsOrderNum = fragmentStaffOrderStatisticsOrderNum;
    this.fragmentStaffOrderTitle = fragmentStaffOrderTitle;
    this.fragmentStaffOrderTitleLine = fragmentStaffOrderTitleLine;
    this.fragmentStaffOrderTypeChoose = fragmentStaffOrderTypeChoose;
    this.fragmentStaffOrderTypeChooseRl = fragmentStaffOrderTypeChooseRl;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout; it is attached to nothing
   * unless the three-argument inflate was called with attachToParent true, or the caller attaches
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater does not build
   * LayoutParams for the root from its XML layout attributes, so the container that later receives
   * the root decides its size.
   */
  @NonNull
  public static FragmentStaffOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view; the add is done separately just below.
    View root = inflater.inflate(R.layout.fragment_staff_order, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. When the flag
    // is true, the root is already a child of parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching or not does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentStaffOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. If both
      // fragment_staff_order_choose_time and fragment_staff_order_recy are absent, only
      // choose_time is reported.
      id = R.id.fragment_staff_order_choose_time;
      TextView fragmentStaffOrderChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderChooseTime == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_choose_time_rl;
      RelativeLayout fragmentStaffOrderChooseTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderChooseTimeRl == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_date_choose;
      CheckBox fragmentStaffOrderDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderDateChoose == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_date_choose_rl;
      RelativeLayout fragmentStaffOrderDateChooseRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderDateChooseRl == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_ll;
      LinearLayout fragmentStaffOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderLl == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_no_data;
      View fragmentStaffOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataBinding.bind always receives a found view.
      NoDataBinding binding_fragmentStaffOrderNoData = NoDataBinding.bind(fragmentStaffOrderNoData);

      id = R.id.fragment_staff_order_recy;
      RecyclerView fragmentStaffOrderRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderRecy == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_refresh;
      SmartRefreshLayout fragmentStaffOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_statistics;
      TextView fragmentStaffOrderStatistics = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderStatistics == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_statistics_order_num;
      TextView fragmentStaffOrderStatisticsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderStatisticsOrderNum == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_title;
      TitleBar fragmentStaffOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderTitle == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_title_line;
      View fragmentStaffOrderTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderTitleLine == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_type_choose;
      CheckBox fragmentStaffOrderTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderTypeChoose == null) {
        break missingId;
      }

      id = R.id.fragment_staff_order_type_choose_rl;
      RelativeLayout fragmentStaffOrderTypeChooseRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffOrderTypeChooseRl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast assumes that the view
      // handed to bind is a ConstraintLayout.
      return new FragmentStaffOrderBinding((ConstraintLayout) rootView, fragmentStaffOrderChooseTime,
          fragmentStaffOrderChooseTimeRl, fragmentStaffOrderDateChoose,
          fragmentStaffOrderDateChooseRl, fragmentStaffOrderLl, binding_fragmentStaffOrderNoData,
          fragmentStaffOrderRecy, fragmentStaffOrderRefresh, fragmentStaffOrderStatistics,
          fragmentStaffOrderStatisticsOrderNum, fragmentStaffOrderTitle, fragmentStaffOrderTitleLine,
          fragmentStaffOrderTypeChoose, fragmentStaffOrderTypeChooseRl);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. A missing
    // fragment_staff_order_recy, for example, gives a message ending in
    // "package:id/fragment_staff_order_recy".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
