/*
 * Holds typed references to the RecyclerView and title TextView of the
 * popwindow_custom_pager_item_time layout. inflate builds the tree and passes the root to bind,
 * which looks up both children by id and throws if either is absent. A returned binding therefore
 * always has both views set.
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

public final class PopwindowCustomPagerItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pagerTimeRecy;

  @NonNull
  public final TextView pagerTimeTitle;

  private PopwindowCustomPagerItemTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pagerTimeRecy, @NonNull TextView pagerTimeTitle) {
    this.rootView = rootView;
    this.pagerTimeRecy = pagerTimeRecy;
    this.pagerTimeTitle = pagerTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCustomPagerItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCustomPagerItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while leaving attachment to the explicit addView below. A null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.popwindow_custom_pager_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCustomPagerItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was just searched for. If both views are missing, the
    // exception below names pager_time_recy, since that lookup runs first.
    missingId: {
      id = R.id.pager_time_recy;
      RecyclerView pagerTimeRecy = ViewBindings.findChildViewById(rootView, id);
      if (pagerTimeRecy == null) {
        break missingId;
      }

      id = R.id.pager_time_title;
      TextView pagerTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerTimeTitle == null) {
        break missingId;
      }

      return new PopwindowCustomPagerItemTimeBinding((LinearLayout) rootView, pagerTimeRecy,
          pagerTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
