/*
 * Turns the layout R.layout.fragment_tools_old into one object that holds typed references to its
 * views. The inflate overloads build the view tree, attach it to a parent only when asked, and
 * pass the root to bind. bind looks up every required child by id and calls the private
 * constructor only after all lookups succeed, so a finished binding never holds a null view. If a
 * child is absent, bind throws a NullPointerException that names its id rather than returning a
 * partial binding. All fields are final and set once, so a binding stays tied to the tree it was
 * built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentToolsOldBinding implements ViewBinding {
  /**
   * Root of the bound tree as handed to bind. The cast in bind enforces its LinearLayout type, and
   * getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDevOpsManage;

  @NonNull
  public final CardView cardOrderManage;

  @NonNull
  public final CardView cardOtherManage;

  @NonNull
  public final CardView cardOtherStaffManage;

  @NonNull
  public final CardView cardPut;

  @NonNull
  public final CardView cardRollbackDevice;

  @NonNull
  public final LinearLayout containerStaffExamine;

  @NonNull
  public final LinearLayout containerStaffFree;

  @NonNull
  public final ImageView icPut;

  @NonNull
  public final ImageView icRollbackDevice;

  @NonNull
  public final LinearLayout popBackParent;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast it
   * themselves.
   */
  @NonNull
  public final View popBackView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView titleDevOps;

  @NonNull
  public final TextView titleOrderManage;

  @NonNull
  public final TextView titleOtherManage;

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

  /**
   * Called only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentToolsOldBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDevOpsManage,
      @NonNull CardView cardOrderManage, @NonNull CardView cardOtherManage,
      @NonNull CardView cardOtherStaffManage, @NonNull CardView cardPut,
      @NonNull CardView cardRollbackDevice, @NonNull LinearLayout containerStaffExamine,
      @NonNull LinearLayout containerStaffFree, @NonNull ImageView icPut,
      @NonNull ImageView icRollbackDevice, @NonNull LinearLayout popBackParent,
      @NonNull View popBackView, @NonNull TextView titleBar, @NonNull TextView titleDevOps,
      @NonNull TextView titleOrderManage, @NonNull TextView titleOtherManage,
      @NonNull TextView titleOtherStaffManage, @NonNull RelativeLayout toolsNoData,
      @NonNull RecyclerView toolsOperateList, @NonNull RecyclerView toolsOrderList,
      @NonNull RecyclerView toolsOtherList, @NonNull NestedScrollView toolsScroll) {
    this.rootView = rootView;
    this.cardDevOpsManage = cardDevOpsManage;
    this.cardOrderManage = cardOrderManage;
    this.cardOtherManage = cardOtherManage;
    this.cardOtherStaffManage = cardOtherStaffManage;
    this.cardPut = cardPut;
    this.cardRollbackDevice = cardRollbackDevice;
    this.containerStaffExamine = containerStaffExamine;
    this.containerStaffFree = containerStaffFree;
    this.icPut = icPut;
    this.icRollbackDevice = icRollbackDevice;
    this.popBackParent = popBackParent;
    this.popBackView = popBackView;
    this.titleBar = titleBar;
    this.titleDevOps = titleDevOps;
    this.titleOrderManage = titleOrderManage;
    this.titleOtherManage = titleOtherManage;
    this.titleOtherStaffManage = titleOtherStaffManage;
    this.toolsNoData = toolsNoData;
    this.toolsOperateList = toolsOperateList;
    this.toolsOrderList = toolsOrderList;
    this.toolsOtherList = toolsOtherList;
    this.toolsScroll = toolsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentToolsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_tools_old, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one made by inflate. rootView itself
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentToolsOldBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If both
    // cardPut and titleBar were absent, cardPut would be named because it is checked first.
    missingId: {
      id = R.id.cardDevOpsManage;
      // findChildViewById searches the descendants of rootView, so an id carried by rootView
      // itself is not matched here.
      CardView cardDevOpsManage = ViewBindings.findChildViewById(rootView, id);
      if (cardDevOpsManage == null) {
        break missingId;
      }

      id = R.id.cardOrderManage;
      CardView cardOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderManage == null) {
        break missingId;
      }

      id = R.id.cardOtherManage;
      CardView cardOtherManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherManage == null) {
        break missingId;
      }

      id = R.id.cardOtherStaffManage;
      CardView cardOtherStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherStaffManage == null) {
        break missingId;
      }

      id = R.id.cardPut;
      CardView cardPut = ViewBindings.findChildViewById(rootView, id);
      if (cardPut == null) {
        break missingId;
      }

      id = R.id.cardRollbackDevice;
      CardView cardRollbackDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardRollbackDevice == null) {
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

      id = R.id.icPut;
      ImageView icPut = ViewBindings.findChildViewById(rootView, id);
      if (icPut == null) {
        break missingId;
      }

      id = R.id.icRollbackDevice;
      ImageView icRollbackDevice = ViewBindings.findChildViewById(rootView, id);
      if (icRollbackDevice == null) {
        break missingId;
      }

      id = R.id.popBackParent;
      LinearLayout popBackParent = ViewBindings.findChildViewById(rootView, id);
      if (popBackParent == null) {
        break missingId;
      }

      id = R.id.popBackView;
      View popBackView = ViewBindings.findChildViewById(rootView, id);
      if (popBackView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.titleOtherManage;
      TextView titleOtherManage = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherManage == null) {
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

      // Every local is non-null at this point, because each lookup above either succeeded or left
      // the block.
      return new FragmentToolsOldBinding((LinearLayout) rootView, cardDevOpsManage, cardOrderManage,
          cardOtherManage, cardOtherStaffManage, cardPut, cardRollbackDevice, containerStaffExamine,
          containerStaffFree, icPut, icRollbackDevice, popBackParent, popBackView, titleBar,
          titleDevOps, titleOrderManage, titleOtherManage, titleOtherStaffManage, toolsNoData,
          toolsOperateList, toolsOrderList, toolsOtherList, toolsScroll);
    }
    // getResourceName gives the full package:type/entry form, so a missing cardPut is reported as
    // something like package:id/cardPut, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lost a view breaks when the screen is
    // created, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
