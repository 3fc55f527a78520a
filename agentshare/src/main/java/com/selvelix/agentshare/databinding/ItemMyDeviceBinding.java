/*
 * Gives typed access to the views of the item_my_device layout: a LinearLayout root and eleven
 * children. Among them are a nested LinearLayout, a LabelView from the com.garnotor.sonata widget
 * package and a DeviceNetworkStateView from this module. inflate creates the tree and calls bind,
 * which may also be given an existing root. bind finds every child by a com.rsr.xiudian.R ID in a
 * fixed order and stops at the first miss with a NullPointerException naming that ID. After
 * construction each field is final and non-null, and getRoot returns the LinearLayout the views
 * were found under.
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

import com.garnotor.sonata.widget.LabelView;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.DeviceNetworkStateView;

public final class ItemMyDeviceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDeviceItemDistribution;

  @NonNull
  public final TextView myDeviceItemDistributionTime;

  /**
   * A nested container typed LinearLayout; the layout must use that class or a subclass under this
   * ID.
   */
  @NonNull
  public final LinearLayout myDeviceItemInfoLl;

  @NonNull
  public final TextView myDeviceItemLeaseNum;

  @NonNull
  public final TextView myDeviceItemMerchantName;

  @NonNull
  public final TextView myDeviceItemOfflineTime;

  @NonNull
  public final TextView myDeviceItemSn;

  /**
   * Custom widget type; the layout must declare a LabelView here, or the lookup's cast fails.
   */
  @NonNull
  public final LabelView myDeviceItemSnLabel;

  /**
   * Custom widget from this module; the layout must declare this class under
   * my_device_item_status.
   */
  @NonNull
  public final DeviceNetworkStateView myDeviceItemStatus;

  @NonNull
  public final TextView myDeviceItemSuperposeInfo;

  @NonNull
  public final TextView myDeviceItemSuperposeProblem;

  /**
   * Only bind calls this, and only after all eleven lookups have succeeded.
   */
  private ItemMyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myDeviceItemDistribution, @NonNull TextView myDeviceItemDistributionTime,
      @NonNull LinearLayout myDeviceItemInfoLl, @NonNull TextView myDeviceItemLeaseNum,
      @NonNull TextView myDeviceItemMerchantName, @NonNull TextView myDeviceItemOfflineTime,
      @NonNull TextView myDeviceItemSn, @NonNull LabelView myDeviceItemSnLabel,
      @NonNull DeviceNetworkStateView myDeviceItemStatus,
      @NonNull TextView myDeviceItemSuperposeInfo, @NonNull TextView myDeviceItemSuperposeProblem) {
    this.rootView = rootView;
    this.myDeviceItemDistribution = myDeviceItemDistribution;
    this.myDeviceItemDistributionTime = myDeviceItemDistributionTime;
    this.myDeviceItemInfoLl = myDeviceItemInfoLl;
    this.myDeviceItemLeaseNum = myDeviceItemLeaseNum;
    this.myDeviceItemMerchantName = myDeviceItemMerchantName;
    this.myDeviceItemOfflineTime = myDeviceItemOfflineTime;
    this.myDeviceItemSn = myDeviceItemSn;
    this.myDeviceItemSnLabel = myDeviceItemSnLabel;
    this.myDeviceItemStatus = myDeviceItemStatus;
    this.myDeviceItemSuperposeInfo = myDeviceItemSuperposeInfo;
    this.myDeviceItemSuperposeProblem = myDeviceItemSuperposeProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching, so the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the block can name it.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.my_device_item_distribution;
      // Lookups run in declaration order; if distribution and distribution_time exist but info_ll
      // does not, the break leaves id at my_device_item_info_ll and the later views are never
      // searched.
      TextView myDeviceItemDistribution = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemDistribution == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_distribution_time;
      TextView myDeviceItemDistributionTime = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemDistributionTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_info_ll;
      LinearLayout myDeviceItemInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemInfoLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_lease_num;
      TextView myDeviceItemLeaseNum = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemLeaseNum == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_merchant_name;
      TextView myDeviceItemMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemMerchantName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_offline_time;
      TextView myDeviceItemOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemOfflineTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_sn;
      TextView myDeviceItemSn = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemSn == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_sn_label;
      // The result is cast to LabelView, so another view class under this ID throws
      // ClassCastException rather than triggering the missing-view path.
      LabelView myDeviceItemSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemSnLabel == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_status;
      // The same cast rule applies for DeviceNetworkStateView.
      DeviceNetworkStateView myDeviceItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemStatus == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_superpose_info;
      TextView myDeviceItemSuperposeInfo = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemSuperposeInfo == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.my_device_item_superpose_problem;
      TextView myDeviceItemSuperposeProblem = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceItemSuperposeProblem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemMyDeviceBinding((LinearLayout) rootView, myDeviceItemDistribution,
          myDeviceItemDistributionTime, myDeviceItemInfoLl, myDeviceItemLeaseNum,
          myDeviceItemMerchantName, myDeviceItemOfflineTime, myDeviceItemSn, myDeviceItemSnLabel,
          myDeviceItemStatus, myDeviceItemSuperposeInfo, myDeviceItemSuperposeProblem);
    }
    // Reached only after a break, since the success path returns inside the block; the numeric ID
    // becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
