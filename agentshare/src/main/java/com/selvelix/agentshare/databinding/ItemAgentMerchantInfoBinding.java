/*
 * Binds the item_agent_merchant_info layout, whose LinearLayout root holds four TextViews. inflate
 * creates the views from the resource and passes the root to bind. bind resolves each child by id
 * and wraps the four children, together with the root, in an immutable binding. A child that
 * cannot be found stops binding with a NullPointerException whose message names that child's id,
 * so callers never see a binding with absent views.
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
 * A view binding class for the layout file R.layout.item_agent_merchant_info.
 */
public final class ItemAgentMerchantInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentMerchantInfoBaseAmount;

  @NonNull
  public final TextView itemAgentMerchantInfoCategory;

  @NonNull
  public final TextView itemAgentMerchantInfoLineAmount;

  @NonNull
  public final TextView itemAgentMerchantInfoName;

  /**
   * Reached only from bind once all four lookups have returned non-null views.
   */
  private ItemAgentMerchantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentMerchantInfoBaseAmount,
      @NonNull TextView itemAgentMerchantInfoCategory,
      @NonNull TextView itemAgentMerchantInfoLineAmount,
      @NonNull TextView itemAgentMerchantInfoName) {
    this.rootView = rootView;
    this.itemAgentMerchantInfoBaseAmount = itemAgentMerchantInfoBaseAmount;
    this.itemAgentMerchantInfoCategory = itemAgentMerchantInfoCategory;
    this.itemAgentMerchantInfoLineAmount = itemAgentMerchantInfoLineAmount;
    this.itemAgentMerchantInfoName = itemAgentMerchantInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the inflated root, not the parent, is returned
    // and bound. The parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_agent_merchant_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentMerchantInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies exactly the view that
    // failed.
    int id;
    // Breaking out of this block bypasses the constructor call. For example, if
    // item_agent_merchant_info_category is missing, the base amount lookup succeeds, id becomes
    // the category id, and the line amount and name are never looked up.
    missingId: {
      id = com.rsr.xiudian.R.id.item_agent_merchant_info_base_amount;
      TextView itemAgentMerchantInfoBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMerchantInfoBaseAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_merchant_info_category;
      TextView itemAgentMerchantInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMerchantInfoCategory == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_merchant_info_line_amount;
      TextView itemAgentMerchantInfoLineAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMerchantInfoLineAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_merchant_info_name;
      TextView itemAgentMerchantInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMerchantInfoName == null) {
        break missingId;
      }

      return new ItemAgentMerchantInfoBinding((LinearLayout) rootView,
          itemAgentMerchantInfoBaseAmount, itemAgentMerchantInfoCategory,
          itemAgentMerchantInfoLineAmount, itemAgentMerchantInfoName);
    }
    // Converts the failing id into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
