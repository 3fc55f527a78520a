/*
 * Binds the item_feedback layout to typed fields for one feedback row: inflate builds the view
 * tree, then bind finds the five required child views by ID and wraps them with the RelativeLayout
 * root. bind can also be called alone on a tree inflated elsewhere. A missing view stops binding
 * with an exception naming its ID.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFeedbackApp;

  @NonNull
  public final TextView itemFeedbackContent;

  @NonNull
  public final TextView itemFeedbackTime;

  @NonNull
  public final TextView itemFeedbackType;

  @NonNull
  public final ImageView itemFeedbackUser;

  private ItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFeedbackApp,
      @NonNull TextView itemFeedbackContent, @NonNull TextView itemFeedbackTime,
      @NonNull TextView itemFeedbackType, @NonNull ImageView itemFeedbackUser) {
    this.rootView = rootView;
    this.itemFeedbackApp = itemFeedbackApp;
    this.itemFeedbackContent = itemFeedbackContent;
    this.itemFeedbackTime = itemFeedbackTime;
    this.itemFeedbackType = itemFeedbackType;
    this.itemFeedbackUser = itemFeedbackUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the ID that failed, and reaching the return means all five lookups
    // succeeded. For example, if item_feedback_time is absent, the break occurs with id set to
    // that ID and the message names it.
    missingId: {
      id = com.rsr.xiudian.R.id.item_feedback_app;
      ImageView itemFeedbackApp = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackApp == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_feedback_content;
      TextView itemFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_feedback_time;
      TextView itemFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_feedback_type;
      TextView itemFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackType == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_feedback_user;
      ImageView itemFeedbackUser = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackUser == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemFeedbackBinding((RelativeLayout) rootView, itemFeedbackApp,
          itemFeedbackContent, itemFeedbackTime, itemFeedbackType, itemFeedbackUser);
    }
    // Resolves the failed ID to its full resource name for the message; an ID these resources do
    // not know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
