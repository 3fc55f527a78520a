/*
 * Binds dialog_staff_edit_item, a LinearLayout that holds an icon ImageView and a name TextView.
 * The layout resource is taken from this module's R class, while the two child ids come from
 * another R class. bind therefore finds the children only when those ids are the ones in the
 * inflated tree, and otherwise it stops at the icon lookup. As in the other bindings, a successful
 * bind fills both fields with non-null views.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogStaffEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icon view of the row, found through the id from the other R class.
   */
  @NonNull
  public final ImageView dialogStaffEditItemIcon;

  @NonNull
  public final TextView dialogStaffEditItemName;

  private DialogStaffEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogStaffEditItemIcon, @NonNull TextView dialogStaffEditItemName) {
    this.rootView = rootView;
    this.dialogStaffEditItemIcon = dialogStaffEditItemIcon;
    this.dialogStaffEditItemName = dialogStaffEditItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference here comes from this module's R, unlike the ids that bind looks up
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_staff_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffEditItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here are read from com.rsr.xiudian.R, while the layout comes from
      // com.selvelix.agentshare.R. A lookup succeeds only when each id matches the one used in the
      // inflated layout.
      id = com.rsr.xiudian.R.id.dialog_staff_edit_item_icon;
      ImageView dialogStaffEditItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogStaffEditItemIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found; a missing name view is reported with this id.
      id = com.rsr.xiudian.R.id.dialog_staff_edit_item_name;
      TextView dialogStaffEditItemName = ViewBindings.findChildViewById(rootView, id);
      if (dialogStaffEditItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogStaffEditItemBinding((LinearLayout) rootView, dialogStaffEditItemIcon,
          dialogStaffEditItemName);
    }
    // getResourceName resolves the id through the root's Resources; if that id is not known there,
    // it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
