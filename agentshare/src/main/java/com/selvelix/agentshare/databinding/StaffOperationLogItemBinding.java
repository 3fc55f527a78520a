/*
 * Binds the staff_operation_log_item layout, a LinearLayout root holding four TextViews exposed as
 * content, module, name and time fields. Callers either inflate a new row through inflate or hand
 * an existing tree to bind. bind verifies all four ids in order and builds the holder only after
 * the last check passes, so every field is non-null.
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

public final class StaffOperationLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffOperationLogItemContent;

  @NonNull
  public final TextView staffOperationLogItemModule;

  @NonNull
  public final TextView staffOperationLogItemName;

  @NonNull
  public final TextView staffOperationLogItemTime;

  /**
   * Private and called only from bind, once all four TextViews have been found.
   */
  private StaffOperationLogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffOperationLogItemContent, @NonNull TextView staffOperationLogItemModule,
      @NonNull TextView staffOperationLogItemName, @NonNull TextView staffOperationLogItemTime) {
    this.rootView = rootView;
    this.staffOperationLogItemContent = staffOperationLogItemContent;
    this.staffOperationLogItemModule = staffOperationLogItemModule;
    this.staffOperationLogItemName = staffOperationLogItemName;
    this.staffOperationLogItemTime = staffOperationLogItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffOperationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row gets layout params from that parent but stays
   * unattached. With true, it is added to parent at once, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static StaffOperationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staff_operation_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffOperationLogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four ids here are read from com.rsr.xiudian.R, so each lookup uses the integer that
      // class holds for the name.
      id = com.rsr.xiudian.R.id.staff_operation_log_item_content;
      TextView staffOperationLogItemContent = ViewBindings.findChildViewById(rootView, id);
      if (staffOperationLogItemContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_operation_log_item_module;
      TextView staffOperationLogItemModule = ViewBindings.findChildViewById(rootView, id);
      if (staffOperationLogItemModule == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.staff_operation_log_item_name;
      TextView staffOperationLogItemName = ViewBindings.findChildViewById(rootView, id);
      if (staffOperationLogItemName == null) {
        break missingId;
      }

      // Time is checked last, so it is named in the exception only when the other three views are
      // present.
      id = com.rsr.xiudian.R.id.staff_operation_log_item_time;
      TextView staffOperationLogItemTime = ViewBindings.findChildViewById(rootView, id);
      if (staffOperationLogItemTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the four lookups, and any other root type throws
      // ClassCastException.
      return new StaffOperationLogItemBinding((LinearLayout) rootView, staffOperationLogItemContent,
          staffOperationLogItemModule, staffOperationLogItemName, staffOperationLogItemTime);
    }
    // Resolves the integer id left by the failing lookup to its resource name, so the message can
    // be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
