/*
 * Binds the item_staff_rule layout, a RelativeLayout root with one content TextView; both inflate
 * overloads forward the inflated root to bind, which finds the TextView by id and throws if it is
 * absent, so staffRuleItemContent is never null.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemStaffRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView staffRuleItemContent;

  private ItemStaffRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView staffRuleItemContent) {
    this.rootView = rootView;
    this.staffRuleItemContent = staffRuleItemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the item root, not the parent; when
    // attaching is requested the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staff_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.staff_rule_item_content;
      TextView staffRuleItemContent = ViewBindings.findChildViewById(rootView, id);
      if (staffRuleItemContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemStaffRuleBinding((RelativeLayout) rootView, staffRuleItemContent);
    }
    // Reached only when the content view is missing; the id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
