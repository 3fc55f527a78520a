/*
 * Binds a deal record list row whose LinearLayout root holds a date TextView and a description
 * TextView. inflate creates the row and calls bind. bind finds both children in order, date first,
 * and either builds the binding or throws a NullPointerException naming the missing ID.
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

public final class ListItemDealRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  private ListItemDealRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDealRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is a separate addView step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_deal_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a failed lookup breaks out with id still naming that view. If the
    // date is present but the description is absent, the error names the description ID.
    missingId: {
      id = com.rsr.xiudian.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout, and it runs only after
      // both lookups succeed.
      return new ListItemDealRecordFragmentBinding((LinearLayout) rootView, tvDate, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
