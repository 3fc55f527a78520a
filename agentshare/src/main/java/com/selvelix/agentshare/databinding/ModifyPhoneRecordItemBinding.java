/*
 * Holds typed references to the views of one modify_phone_record_item layout: a LinearLayout root
 * holding five TextViews for new mobile, old mobile, reason, status and time. Callers can inflate
 * the layout with either inflate overload, both of which end in bind, or pass an already inflated
 * root to bind directly. bind looks up each child by ID in a fixed order and builds the object
 * only once all five are found. The first absent view ends in a NullPointerException that names
 * its resource.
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

/**
 * A view binding class for the layout file modify_phone_record_item.xml.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class ModifyPhoneRecordItemBinding implements ViewBinding {
  // Typed as LinearLayout because bind casts the root to that type before storing it here.
  @NonNull
  private final LinearLayout rootView;

  // Each TextView field is set once by the private constructor, which only bind calls, so all five
  // are non-null on any instance.
  public final TextView modifyPhoneRecordItemNewMobile;

  public final TextView modifyPhoneRecordItemOldMobile;

  public final TextView modifyPhoneRecordItemReason;

  public final TextView modifyPhoneRecordItemStatus;

  public final TextView modifyPhoneRecordItemTime;

  private ModifyPhoneRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modifyPhoneRecordItemNewMobile,
      @NonNull TextView modifyPhoneRecordItemOldMobile,
      @NonNull TextView modifyPhoneRecordItemReason, @NonNull TextView modifyPhoneRecordItemStatus,
      @NonNull TextView modifyPhoneRecordItemTime) {
    this.rootView = rootView;
    this.modifyPhoneRecordItemNewMobile = modifyPhoneRecordItemNewMobile;
    this.modifyPhoneRecordItemOldMobile = modifyPhoneRecordItemOldMobile;
    this.modifyPhoneRecordItemReason = modifyPhoneRecordItemReason;
    this.modifyPhoneRecordItemStatus = modifyPhoneRecordItemStatus;
    this.modifyPhoneRecordItemTime = modifyPhoneRecordItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPhoneRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPhoneRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params.
    // LayoutInflater then returns the inflated root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.modify_phone_record_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPhoneRecordItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Every lookup stores its ID in id before searching, so the first missing view in this order
      // is the one reported. For example, if only reason is absent, id holds the reason ID when
      // the break fires.
      id = com.rsr.xiudian.R.id.modify_phone_record_item_new_mobile;
      TextView modifyPhoneRecordItemNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneRecordItemNewMobile == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.modify_phone_record_item_old_mobile;
      TextView modifyPhoneRecordItemOldMobile = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneRecordItemOldMobile == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.modify_phone_record_item_reason;
      TextView modifyPhoneRecordItemReason = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneRecordItemReason == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.modify_phone_record_item_status;
      TextView modifyPhoneRecordItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneRecordItemStatus == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.modify_phone_record_item_time;
      TextView modifyPhoneRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneRecordItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ModifyPhoneRecordItemBinding((LinearLayout) rootView,
          modifyPhoneRecordItemNewMobile, modifyPhoneRecordItemOldMobile,
          modifyPhoneRecordItemReason, modifyPhoneRecordItemStatus, modifyPhoneRecordItemTime);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
