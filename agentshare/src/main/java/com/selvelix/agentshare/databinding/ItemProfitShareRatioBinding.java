/*
 * Binds the profit share ratio row, pairing a name TextView with an EditText that holds the
 * entered share value. A binding is created through inflate, which loads the layout and then calls
 * bind, or by calling bind directly on an already inflated root. bind resolves the name first and
 * the value second. If either is absent, it throws a NullPointerException carrying that id's
 * resource name.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemProfitShareRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentProfitShareName;

  /**
   * Holds the value the user types; read it from this field instead of searching the root again.
   */
  @NonNull
  public final EditText itemAgentProfitShareValue;

  private ItemProfitShareRatioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentProfitShareName, @NonNull EditText itemAgentProfitShareValue) {
    this.rootView = rootView;
    this.itemAgentProfitShareName = itemAgentProfitShareName;
    this.itemAgentProfitShareValue = itemAgentProfitShareValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitShareRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitShareRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view; addView below does it only when
    // asked.
    View root = inflater.inflate(R.layout.item_profit_share_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitShareRatioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the name view is missing, the value view is never looked up, and the message names only
      // this id.
      id = com.rsr.xiudian.R.id.item_agent_profit_share_name;
      TextView itemAgentProfitShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentProfitShareName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_profit_share_value;
      EditText itemAgentProfitShareValue = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentProfitShareValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both children were found.
      return new ItemProfitShareRatioBinding((LinearLayout) rootView, itemAgentProfitShareName,
          itemAgentProfitShareValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
