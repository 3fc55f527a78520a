/*
 * Binds the item_examine layout: a LinearLayout root with seven TextViews and one MaterialButton.
 * inflate creates the tree and optionally attaches it. bind then finds the eight children by id in
 * a fixed order and builds the binding only if every one exists. On the first missing child it
 * throws a NullPointerException carrying that child's full resource name, so a partly filled
 * binding is never returned.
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

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class ItemExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examineItemCommitTime;

  /**
   * The one field that is not a TextView. Its declared type means bind requires the view with this
   * id to be a MaterialButton.
   */
  @NonNull
  public final MaterialButton examineItemExamine;

  @NonNull
  public final TextView examineItemExamineTime;

  @NonNull
  public final TextView examineItemName;

  @NonNull
  public final TextView examineItemNewPhone;

  @NonNull
  public final TextView examineItemOldPhone;

  @NonNull
  public final TextView examineItemReason;

  @NonNull
  public final TextView examineItemStatus;

  private ItemExamineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examineItemCommitTime, @NonNull MaterialButton examineItemExamine,
      @NonNull TextView examineItemExamineTime, @NonNull TextView examineItemName,
      @NonNull TextView examineItemNewPhone, @NonNull TextView examineItemOldPhone,
      @NonNull TextView examineItemReason, @NonNull TextView examineItemStatus) {
    this.rootView = rootView;
    this.examineItemCommitTime = examineItemCommitTime;
    this.examineItemExamine = examineItemExamine;
    this.examineItemExamineTime = examineItemExamineTime;
    this.examineItemName = examineItemName;
    this.examineItemNewPhone = examineItemNewPhone;
    this.examineItemOldPhone = examineItemOldPhone;
    this.examineItemReason = examineItemReason;
    this.examineItemStatus = examineItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so the inflater always returns the row root
    // that bind needs. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // The eight lookups run in field order: commit time, examine button, examine time, name, new
    // phone, old phone, reason, status. If reason and status are both missing, id is left at
    // examine_item_reason.
    missingId: {
      id = com.rsr.xiudian.R.id.examine_item_commit_time;
      TextView examineItemCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (examineItemCommitTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_examine;
      // A view with this id that is not a MaterialButton throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      MaterialButton examineItemExamine = ViewBindings.findChildViewById(rootView, id);
      if (examineItemExamine == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_examine_time;
      TextView examineItemExamineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineItemExamineTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_name;
      TextView examineItemName = ViewBindings.findChildViewById(rootView, id);
      if (examineItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_new_phone;
      TextView examineItemNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (examineItemNewPhone == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_old_phone;
      TextView examineItemOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (examineItemOldPhone == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_reason;
      TextView examineItemReason = ViewBindings.findChildViewById(rootView, id);
      if (examineItemReason == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_item_status;
      TextView examineItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (examineItemStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The seven TextViews share a type, so a
      // swapped pair would still compile.
      return new ItemExamineBinding((LinearLayout) rootView, examineItemCommitTime,
          examineItemExamine, examineItemExamineTime, examineItemName, examineItemNewPhone,
          examineItemOldPhone, examineItemReason, examineItemStatus);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the view even
    // though bind only had its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
