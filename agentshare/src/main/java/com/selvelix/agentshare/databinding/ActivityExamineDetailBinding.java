/*
 * Wraps activity_examine_detail, which has a ConstraintLayout root with a RecyclerView and a
 * TitleBar. bind is reached from either inflate overload or can be called directly on an existing
 * view. It finds both children by ID, the RecyclerView first, and builds the binding only when
 * both exist.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityExamineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView examineDetailRecy;

  @NonNull
  public final TitleBar examineDetailTitle;

  private ActivityExamineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examineDetailRecy, @NonNull TitleBar examineDetailTitle) {
    this.rootView = rootView;
    this.examineDetailRecy = examineDetailRecy;
    this.examineDetailTitle = examineDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examine_detail, parent, false);
    // The flag is honored by addView rather than by the inflater, so parent may be null only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.examine_detail_recy;
      // When this lookup returns null, the title is never looked up and the exception names
      // examine_detail_recy.
      RecyclerView examineDetailRecy = ViewBindings.findChildViewById(rootView, id);
      if (examineDetailRecy == null) {
        break missingId;
      }

      id = R.id.examine_detail_title;
      TitleBar examineDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineDetailTitle == null) {
        break missingId;
      }

      // This line is only reached with both views non-null, and a root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityExamineDetailBinding((ConstraintLayout) rootView, examineDetailRecy,
          examineDetailTitle);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
