/*
 * Holds the divider and five text views of one maybe_problem_battery_handler_item row, so the row
 * can be filled without repeated lookups. Instances come only from bind, called directly or
 * through inflate. bind resolves the six children in order and throws naming the first id it
 * cannot find.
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

public final class MaybeProblemBatteryHandlerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maybeProblemBatteryHandlerItemBase;

  @NonNull
  public final TextView maybeProblemBatteryHandlerItemHandle;

  @NonNull
  public final TextView maybeProblemBatteryHandlerItemName;

  @NonNull
  public final TextView maybeProblemBatteryHandlerItemNum;

  @NonNull
  public final TextView maybeProblemBatteryHandlerItemStatus;

  private MaybeProblemBatteryHandlerItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView maybeProblemBatteryHandlerItemBase,
      @NonNull TextView maybeProblemBatteryHandlerItemHandle,
      @NonNull TextView maybeProblemBatteryHandlerItemName,
      @NonNull TextView maybeProblemBatteryHandlerItemNum,
      @NonNull TextView maybeProblemBatteryHandlerItemStatus) {
    this.rootView = rootView;
    this.line = line;
    this.maybeProblemBatteryHandlerItemBase = maybeProblemBatteryHandlerItemBase;
    this.maybeProblemBatteryHandlerItemHandle = maybeProblemBatteryHandlerItemHandle;
    this.maybeProblemBatteryHandlerItemName = maybeProblemBatteryHandlerItemName;
    this.maybeProblemBatteryHandlerItemNum = maybeProblemBatteryHandlerItemNum;
    this.maybeProblemBatteryHandlerItemStatus = maybeProblemBatteryHandlerItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaybeProblemBatteryHandlerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaybeProblemBatteryHandlerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root; the add below is manual, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.maybe_problem_battery_handler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaybeProblemBatteryHandlerItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id it was looking
    // for.
    missingId: {
      // Five of the six ids come from a different R class than the layout; each lookup succeeds
      // only if the layout's view has that exact id value.
      id = com.rsr.xiudian.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.maybe_problem_battery_handler_item_base;
      TextView maybeProblemBatteryHandlerItemBase = ViewBindings.findChildViewById(rootView, id);
      if (maybeProblemBatteryHandlerItemBase == null) {
        break missingId;
      }

      // Only this id is taken from the module's own R class.
      id = R.id.maybe_problem_battery_handler_item_handle;
      TextView maybeProblemBatteryHandlerItemHandle = ViewBindings.findChildViewById(rootView, id);
      if (maybeProblemBatteryHandlerItemHandle == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.maybe_problem_battery_handler_item_name;
      TextView maybeProblemBatteryHandlerItemName = ViewBindings.findChildViewById(rootView, id);
      if (maybeProblemBatteryHandlerItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.maybe_problem_battery_handler_item_num;
      TextView maybeProblemBatteryHandlerItemNum = ViewBindings.findChildViewById(rootView, id);
      if (maybeProblemBatteryHandlerItemNum == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.maybe_problem_battery_handler_item_status;
      TextView maybeProblemBatteryHandlerItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (maybeProblemBatteryHandlerItemStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MaybeProblemBatteryHandlerItemBinding((LinearLayout) rootView, line,
          maybeProblemBatteryHandlerItemBase, maybeProblemBatteryHandlerItemHandle,
          maybeProblemBatteryHandlerItemName, maybeProblemBatteryHandlerItemNum,
          maybeProblemBatteryHandlerItemStatus);
    }
    // Converts the id of the failed lookup to its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
