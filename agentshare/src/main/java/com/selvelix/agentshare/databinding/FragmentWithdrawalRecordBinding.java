/*
 * Binds the withdrawal-record layout. inflate builds the tree from
 * R.layout.fragment_withdrawal_record, and bind resolves a title bar, a refresh layout, a list,
 * two text views and an included empty-state block into final fields. The included block is not
 * kept as a raw view but wrapped in its own NoDataBinding, so its children are reached through
 * noData.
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

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView withdrawalRecordNum;

  @NonNull
  public final TextView withdrawalRecordValue;

  private FragmentWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar,
      @NonNull TextView withdrawalRecordNum, @NonNull TextView withdrawalRecordValue) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.withdrawalRecordNum = withdrawalRecordNum;
    this.withdrawalRecordValue = withdrawalRecordValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately by addView, so the return value stays the inflated root. A
    // null parent combined with attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from no_data to withdrawal_record_value. The first one that returns null leaves
    // its id in id and jumps to the error path, so later views are never searched.
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the remaining lookups; the raw
      // view itself is not stored.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // SmartRefreshLayout comes from a third-party library; the layout must declare that exact
      // class, or the assignment cast fails.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.withdrawal_record_num;
      TextView withdrawalRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordNum == null) {
        break missingId;
      }

      id = R.id.withdrawal_record_value;
      TextView withdrawalRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordValue == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentWithdrawalRecordBinding((LinearLayout) rootView, binding_noData,
          recyclerView, refresh, titleBar, withdrawalRecordNum, withdrawalRecordValue);
    }
    // Reached only through a break. The message carries the resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
