/*
 * Gives typed access to the single TextView of the item_month_choose layout, whose root is a
 * RelativeLayout. inflate builds the layout and calls bind. bind throws a NullPointerException
 * naming the ID when that TextView is absent.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemMonthChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMonthChooseName;

  private ItemMonthChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMonthChooseName) {
    this.rootView = rootView;
    this.itemMonthChooseName = itemMonthChooseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_month_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthChooseBinding bind(@NonNull View rootView) {
    // With just one view there is no labeled block; the result is checked directly, and the same
    // ID is resolved again to build the error message.
    TextView itemMonthChooseName = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.item_month_choose_name);
    if (itemMonthChooseName == null) {
      String missingId =
          rootView.getResources().getResourceName(com.rsr.xiudian.R.id.item_month_choose_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new ItemMonthChooseBinding((RelativeLayout) rootView, itemMonthChooseName);
  }
}
