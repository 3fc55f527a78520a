/*
 * Connects the problem item layout to a title, a content text and an image, and exposes each as a
 * final public field. inflate builds the view tree and delegates to bind. bind resolves the three
 * children in the order content, image, title and returns a binding only when none is null. The
 * binding keeps no state beyond these references and the root.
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

public final class ItemProblemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProblemContent;

  @NonNull
  public final ImageView itemProblemIv;

  @NonNull
  public final TextView itemProblemTitle;

  private ItemProblemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProblemContent, @NonNull ImageView itemProblemIv,
      @NonNull TextView itemProblemTitle) {
    this.rootView = rootView;
    this.itemProblemContent = itemProblemContent;
    this.itemProblemIv = itemProblemIv;
    this.itemProblemTitle = itemProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and any
    // attaching is done below, before bind runs.
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.item_problem_content;
      TextView itemProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_problem_iv;
      ImageView itemProblemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_problem_title;
      TextView itemProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemProblemBinding((LinearLayout) rootView, itemProblemContent, itemProblemIv,
          itemProblemTitle);
    }
    // The message names whichever id failed first. For example, if both the content and the image
    // are absent, only the content id appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
