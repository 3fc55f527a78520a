/*
 * Holds typed references to the views of the fragment_tools layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. The inflate overloads inflate R.layout.fragment_tools,
 * optionally attach it to a parent, and pass the root to bind. bind looks up twenty ids in a fixed
 * order, each needing a view of the declared type. Only when all are found does it call the
 * private constructor. A missing id ends bind with a NullPointerException naming the first absent
 * resource, so a returned instance has every field set.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardDevOpsManage;

  /**
   * Declared as plain View, so callers get only the View API for this one, as for
   * titleOrderManageView and titleOtherManageView.
   */
  @NonNull
  public final View cardDevOpsManageView;

  @NonNull
  public final ConstraintLayout cardOrderManage;

  @NonNull
  public final ConstraintLayout cardOtherManage;

  /**
   * A CardView, unlike the other card fields, which are ConstraintLayouts; code that treats them
   * alike must allow for the different type.
   */
  @NonNull
  public final CardView cardOtherStaffManage;

  @NonNull
  public final LinearLayout containerStaffExamine;

  @NonNull
  public final LinearLayout containerStaffFree;

  @NonNull
  public final RecyclerView fragmentToolsPutRecy;

  @NonNull
  public final LinearLayout putGoodsLl;

  @NonNull
  public final TextView titleDevOps;

  @NonNull
  public final TextView titleOrderManage;

  @NonNull
  public final View titleOrderManageView;

  @NonNull
  public final TextView titleOtherManage;

  @NonNull
  public final View titleOtherManageView;

  @NonNull
  public final TextView titleOtherStaffManage;

  @NonNull
  public final RelativeLayout toolsNoData;

  @NonNull
  public final RecyclerView toolsOperateList;

  @NonNull
  public final RecyclerView toolsOrderList;

  @NonNull
  public final RecyclerView toolsOtherList;

  @NonNull
  public final NestedScrollView toolsScroll;

  private FragmentToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardDevOpsManage, @NonNull View cardDevOpsManageView,
      @NonNull ConstraintLayout cardOrderManage, @NonNull ConstraintLayout cardOtherManage,
      @NonNull CardView cardOtherStaffManage, @NonNull LinearLayout containerStaffExamine,
      @NonNull LinearLayout containerStaffFree, @NonNull RecyclerView fragmentToolsPutRecy,
      @NonNull LinearLayout putGoodsLl, @NonNull TextView titleDevOps,
      @NonNull TextView titleOrderManage, @NonNull View titleOrderManageView,
      @NonNull TextView titleOtherManage, @NonNull View titleOtherManageView,
      @NonNull TextView titleOtherStaffManage, @NonNull RelativeLayout toolsNoData,
      @NonNull RecyclerView toolsOperateList, @NonNull RecyclerView toolsOrderList,
      @NonNull RecyclerView toolsOtherList, @NonNull NestedScrollView toolsScroll) {
    this.rootView = rootView;
    this.cardDevOpsManage = cardDevOpsManage;
    this.cardDevOpsManageView = cardDevOpsManageView;
    this.cardOrderManage = cardOrderManage;
    this.cardOtherManage = cardOtherManage;
    this.cardOtherStaffManage = cardOtherStaffManage;
    this.containerStaffExamine = containerStaffExamine;
    this.containerStaffFree = containerStaffFree;
    this.fragmentToolsPutRecy = fragmentToolsPutRecy;
    this.putGoodsLl = putGoodsLl;
    this.titleDevOps = titleDevOps;
    this.titleOrderManage = titleOrderManage;
    this.titleOrderManageView = titleOrderManageView;
    this.titleOtherManage = titleOtherManage;
    this.titleOtherManageView = titleOtherManageView;
    this.titleOtherStaffManage = titleOtherStaffManage;
    this.toolsNoData = toolsNoData;
    this.toolsOperateList = toolsOperateList;
    this.toolsOrderList = toolsOrderList;
    this.toolsOtherList = toolsOtherList;
    this.toolsScroll = toolsScroll;
  }

  /**
   * Returns the LinearLayout passed to bind, attached to a parent only if inflate was asked to
   * attach it or the caller did so.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no LayoutParams for the root from XML, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater create LayoutParams that suit parent
    // while leaving the add to the next step.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the view is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only under root, so it sees the same views whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The ids mix camelCase and underscore names because each R.id constant matches its layout
      // id as written. Renaming an id in the layout XML changes the constant needed here.
      id = R.id.cardDevOpsManage;
      // Lookups run top to bottom and stop at the first miss. If cardDevOpsManage and tools_scroll
      // are both absent, only cardDevOpsManage is reported.
      ConstraintLayout cardDevOpsManage = ViewBindings.findChildViewById(rootView, id);
      if (cardDevOpsManage == null) {
        break missingId;
      }

      id = R.id.cardDevOpsManageView;
      View cardDevOpsManageView = ViewBindings.findChildViewById(rootView, id);
      if (cardDevOpsManageView == null) {
        break missingId;
      }

      id = R.id.cardOrderManage;
      ConstraintLayout cardOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderManage == null) {
        break missingId;
      }

      id = R.id.cardOtherManage;
      ConstraintLayout cardOtherManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherManage == null) {
        break missingId;
      }

      id = R.id.cardOtherStaffManage;
      CardView cardOtherStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherStaffManage == null) {
        break missingId;
      }

      id = R.id.containerStaffExamine;
      LinearLayout containerStaffExamine = ViewBindings.findChildViewById(rootView, id);
      if (containerStaffExamine == null) {
        break missingId;
      }

      id = R.id.containerStaffFree;
      LinearLayout containerStaffFree = ViewBindings.findChildViewById(rootView, id);
      if (containerStaffFree == null) {
        break missingId;
      }

      id = R.id.fragment_tools_put_recy;
      RecyclerView fragmentToolsPutRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolsPutRecy == null) {
        break missingId;
      }

      id = R.id.put_goods_ll;
      LinearLayout putGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (putGoodsLl == null) {
        break missingId;
      }

      id = R.id.titleDevOps;
      TextView titleDevOps = ViewBindings.findChildViewById(rootView, id);
      if (titleDevOps == null) {
        break missingId;
      }

      id = R.id.titleOrderManage;
      TextView titleOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderManage == null) {
        break missingId;
      }

      id = R.id.titleOrderManageView;
      View titleOrderManageView = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderManageView == null) {
        break missingId;
      }

      id = R.id.titleOtherManage;
      TextView titleOtherManage = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherManage == null) {
        break missingId;
      }

      id = R.id.titleOtherManageView;
      View titleOtherManageView = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherManageView == null) {
        break missingId;
      }

      id = R.id.titleOtherStaffManage;
      TextView titleOtherStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherStaffManage == null) {
        break missingId;
      }

      id = R.id.tools_no_data;
      RelativeLayout toolsNoData = ViewBindings.findChildViewById(rootView, id);
      if (toolsNoData == null) {
        break missingId;
      }

      id = R.id.tools_operate_list;
      RecyclerView toolsOperateList = ViewBindings.findChildViewById(rootView, id);
      if (toolsOperateList == null) {
        break missingId;
      }

      id = R.id.tools_order_list;
      RecyclerView toolsOrderList = ViewBindings.findChildViewById(rootView, id);
      if (toolsOrderList == null) {
        break missingId;
      }

      id = R.id.tools_other_list;
      RecyclerView toolsOtherList = ViewBindings.findChildViewById(rootView, id);
      if (toolsOtherList == null) {
        break missingId;
      }

      id = R.id.tools_scroll;
      NestedScrollView toolsScroll = ViewBindings.findChildViewById(rootView, id);
      if (toolsScroll == null) {
        break missingId;
      }

      // Reached only after all twenty views were found. The cast assumes the view given to bind is
      // a LinearLayout, and any other type throws a ClassCastException.
      return new FragmentToolsBinding((LinearLayout) rootView, cardDevOpsManage,
          cardDevOpsManageView, cardOrderManage, cardOtherManage, cardOtherStaffManage,
          containerStaffExamine, containerStaffFree, fragmentToolsPutRecy, putGoodsLl, titleDevOps,
          titleOrderManage, titleOrderManageView, titleOtherManage, titleOtherManageView,
          titleOtherStaffManage, toolsNoData, toolsOperateList, toolsOrderList, toolsOtherList,
          toolsScroll);
    }
    // getResourceName returns package:type/entry. A missing tools_no_data, for example, yields a
    // message ending in "package:id/tools_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so callers either get all views or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
