/*
 * Inflates the item_tips_list layout and keeps typed references to its LinearLayout root and its
 * single TextView, so callers avoid repeated findViewById lookups. Both inflate overloads end in
 * bind, which finds the child by id and builds the instance through the private constructor. If
 * the child is absent, bind throws rather than returning a partial binding.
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

public final class ItemTipsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsListItemName;

  private ItemTipsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsListItemName) {
    this.rootView = rootView;
    this.tipsListItemName = tipsListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent, when given, only supplies
    // layout params, and addView below attaches it once. Setting attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.tips_list_item_name;
      TextView tipsListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tipsListItemName == null) {
        break missingId;
      }

      return new ItemTipsListBinding((LinearLayout) rootView, tipsListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
