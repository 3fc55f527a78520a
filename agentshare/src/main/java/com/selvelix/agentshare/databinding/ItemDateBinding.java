/*
 * Binds the item_date layout, a LinearLayout holding a month TextView and a RecyclerView. inflate
 * builds the views and passes the root to bind. bind finds both children by id and returns the
 * binding, or throws NullPointerException naming the first one absent. The RecyclerView is only
 * found here; nothing in this class configures it.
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

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file R.layout.item_date.
 */
public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateItemMonth;

  /**
   * Located but not configured; callers supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView dateItemRecy;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateItemMonth,
      @NonNull RecyclerView dateItemRecy) {
    this.rootView = rootView;
    this.dateItemMonth = dateItemMonth;
    this.dateItemRecy = dateItemRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. The parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    // The month view is checked before the RecyclerView, so a layout lacking both reports
    // date_item_month.
    missingId: {
      id = com.rsr.xiudian.R.id.date_item_month;
      TextView dateItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateItemMonth == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.date_item_recy;
      RecyclerView dateItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateItemRecy == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, dateItemMonth, dateItemRecy);
    }
    // Converts the failing id into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
