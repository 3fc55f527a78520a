/*
 * Gives typed access to the views of layout fragment_free_account_data: a RelativeLayout, two
 * TextViews, a RecyclerView, a refresh layout and the no_data view. The inflate overloads create
 * the tree and pass its root to bind. bind looks up the six IDs in order and builds the binding
 * only when all are present. The no_data child is wrapped by NoDataBinding.bind before the
 * remaining lookup runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentFreeAccountDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountExamineRecordRl;

  @NonNull
  public final TextView accountNum;

  @NonNull
  public final TextView fragmentFreeAccountDataExamineRecord;

  @NonNull
  public final RecyclerView fragmentFreeAccountDataRecy;

  /**
   * A nested binding for the no_data view. Callers reach its views through this object, not
   * through a plain View field.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentFreeAccountDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountExamineRecordRl, @NonNull TextView accountNum,
      @NonNull TextView fragmentFreeAccountDataExamineRecord,
      @NonNull RecyclerView fragmentFreeAccountDataRecy, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.accountExamineRecordRl = accountExamineRecordRl;
    this.accountNum = accountNum;
    this.fragmentFreeAccountDataExamineRecord = fragmentFreeAccountDataExamineRecord;
    this.fragmentFreeAccountDataRecy = fragmentFreeAccountDataRecy;
    this.noData = noData;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned View is the layout root. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_free_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAccountDataBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    // Each lookup sets id before searching, so when a check fails, id already names the absent
    // view. Lookups stop at the first miss. For example, if accountNum is absent, the later four
    // IDs are never searched and the message names accountNum.
    missingId: {
      id = R.id.accountExamineRecordRl;
      RelativeLayout accountExamineRecordRl = ViewBindings.findChildViewById(rootView, id);
      if (accountExamineRecordRl == null) {
        break missingId;
      }

      id = R.id.accountNum;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_data_examine_record;
      TextView fragmentFreeAccountDataExamineRecord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountDataExamineRecord == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_data_recy;
      RecyclerView fragmentFreeAccountDataRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountDataRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentFreeAccountDataBinding((LinearLayout) rootView, accountExamineRecordRl,
          accountNum, fragmentFreeAccountDataExamineRecord, fragmentFreeAccountDataRecy,
          binding_noData, refresh);
    }
    // Converts the failed numeric ID to its full resource name, such as one ending in id/refresh,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
