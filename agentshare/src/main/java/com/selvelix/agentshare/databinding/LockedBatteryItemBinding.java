/*
 * Binds a list row with a LinearLayout root that holds a detail area, a divider view, four
 * TextViews and a nested RecyclerView. Callers either run inflate, which calls bind, or call bind
 * alone on an existing view. bind checks the seven ids in declaration order and builds the binding
 * only when all are present; otherwise it throws, naming the first missing id. The fields are
 * public and final, so callers read views straight from the binding.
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
 * A view binding class for the layout file {@code locked_battery_item.xml}.
 */
public final class LockedBatteryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lockedBatteryItemAddress;

  @NonNull
  public final TextView lockedBatteryItemDetailTv;

  @NonNull
  public final TextView lockedBatteryItemIsSelf;

  @NonNull
  public final TextView lockedBatteryItemName;

  /**
   * Nested list inside each row. Nothing here sets its adapter or layout manager, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView lockedBatteryItemRecy;

  private LockedBatteryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goDetailLl, @NonNull View line,
      @NonNull TextView lockedBatteryItemAddress, @NonNull TextView lockedBatteryItemDetailTv,
      @NonNull TextView lockedBatteryItemIsSelf, @NonNull TextView lockedBatteryItemName,
      @NonNull RecyclerView lockedBatteryItemRecy) {
    this.rootView = rootView;
    this.goDetailLl = goDetailLl;
    this.line = line;
    this.lockedBatteryItemAddress = lockedBatteryItemAddress;
    this.lockedBatteryItemDetailTv = lockedBatteryItemDetailTv;
    this.lockedBatteryItemIsSelf = lockedBatteryItemIsSelf;
    this.lockedBatteryItemName = lockedBatteryItemName;
    this.lockedBatteryItemRecy = lockedBatteryItemRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so parent only shapes layout params. The addView below
    // requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.locked_battery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedBatteryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup so that after a break it identifies the one that failed.
    // For example, if the divider is missing, id holds the line id, and go_detail_ll, which was
    // already found, is discarded.
    missingId: {
      // This first id comes from the module's R class. The six that follow are read from
      // com.rsr.xiudian.R.
      id = R.id.go_detail_ll;
      LinearLayout goDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (goDetailLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_address;
      TextView lockedBatteryItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemAddress == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_detail_tv;
      TextView lockedBatteryItemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemDetailTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_is_self;
      TextView lockedBatteryItemIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemIsSelf == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_name;
      TextView lockedBatteryItemName = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_recy;
      RecyclerView lockedBatteryItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemRecy == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the root to be the LinearLayout type
      // declared for rootView.
      return new LockedBatteryItemBinding((LinearLayout) rootView, goDetailLl, line,
          lockedBatteryItemAddress, lockedBatteryItemDetailTv, lockedBatteryItemIsSelf,
          lockedBatteryItemName, lockedBatteryItemRecy);
    }
    // Resolves the failed id to its resource name for the message. Resources throws
    // NotFoundException instead if it does not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
