/*
 * Binds the item_examine_detail layout, a LinearLayout root holding content and title TextViews.
 * It uses the same inflate, optional attach and bind sequence as the other row bindings, and fails
 * with the name of the first missing view.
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

public final class ItemExamineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examineDetailItemContent;

  @NonNull
  public final TextView examineDetailItemTitle;

  private ItemExamineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examineDetailItemContent, @NonNull TextView examineDetailItemTitle) {
    this.rootView = rootView;
    this.examineDetailItemContent = examineDetailItemContent;
    this.examineDetailItemTitle = examineDetailItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params without attaching. The manual addView below
    // attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_examine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Content is checked before title, so a layout missing both reports
    // examine_detail_item_content.
    missingId: {
      id = com.rsr.xiudian.R.id.examine_detail_item_content;
      TextView examineDetailItemContent = ViewBindings.findChildViewById(rootView, id);
      if (examineDetailItemContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.examine_detail_item_title;
      TextView examineDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineDetailItemTitle == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. The LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ItemExamineDetailBinding((LinearLayout) rootView, examineDetailItemContent,
          examineDetailItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
