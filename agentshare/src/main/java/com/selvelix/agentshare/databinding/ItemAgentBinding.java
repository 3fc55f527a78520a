/*
 * Binds the item_agent row layout so that callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and then hands the root to bind. bind looks up twelve child views by id and stores them
 * in final fields. A binding is returned only when every lookup succeeds. Otherwise bind throws
 * and names the first id that was not found, so an instance never holds a partial set of views.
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

/**
 * A view binding class for the layout file R.layout.item_agent.
 */
public final class ItemAgentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind casts the view
   * it receives to LinearLayout only after all twelve lookups pass, so a root of another type
   * fails there with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentAgentProfit;

  @NonNull
  public final TextView itemAgentBaseAmount;

  @NonNull
  public final LinearLayout itemAgentBaseLl;

  @NonNull
  public final TextView itemAgentBaseOverAmount;

  @NonNull
  public final MaterialButton itemAgentEdit;

  @NonNull
  public final TextView itemAgentLineAmount;

  @NonNull
  public final LinearLayout itemAgentLineLl;

  @NonNull
  public final TextView itemAgentLineOverAmount;

  @NonNull
  public final TextView itemAgentMobile;

  @NonNull
  public final TextView itemAgentMoveInAgent;

  @NonNull
  public final TextView itemAgentMyAgentAmount;

  @NonNull
  public final TextView itemAgentName;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling.
   */
  private ItemAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentAgentProfit, @NonNull TextView itemAgentBaseAmount,
      @NonNull LinearLayout itemAgentBaseLl, @NonNull TextView itemAgentBaseOverAmount,
      @NonNull MaterialButton itemAgentEdit, @NonNull TextView itemAgentLineAmount,
      @NonNull LinearLayout itemAgentLineLl, @NonNull TextView itemAgentLineOverAmount,
      @NonNull TextView itemAgentMobile, @NonNull TextView itemAgentMoveInAgent,
      @NonNull TextView itemAgentMyAgentAmount, @NonNull TextView itemAgentName) {
    this.rootView = rootView;
    this.itemAgentAgentProfit = itemAgentAgentProfit;
    this.itemAgentBaseAmount = itemAgentBaseAmount;
    this.itemAgentBaseLl = itemAgentBaseLl;
    this.itemAgentBaseOverAmount = itemAgentBaseOverAmount;
    this.itemAgentEdit = itemAgentEdit;
    this.itemAgentLineAmount = itemAgentLineAmount;
    this.itemAgentLineLl = itemAgentLineLl;
    this.itemAgentLineOverAmount = itemAgentLineOverAmount;
    this.itemAgentMobile = itemAgentMobile;
    this.itemAgentMoveInAgent = itemAgentMoveInAgent;
    this.itemAgentMyAgentAmount = itemAgentMyAgentAmount;
    this.itemAgentName = itemAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // rather than the new root that bind needs. The parent is still passed so the root's layout_
    // attributes become layout params suited to that container.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    // attachToParent set to true needs a non-null parent; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup comes back null it still holds the id
    // that was missing, for use after the block.
    int id;
    // Any break leaves this labeled block, skips the return, and lands on the throw below. For
    // example, if item_agent_base_ll is absent, the first two lookups succeed, the third breaks
    // with id set to that id, and the remaining nine are never tried.
    missingId: {
      id = com.rsr.xiudian.R.id.item_agent_agent_profit;
      TextView itemAgentAgentProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentAgentProfit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_base_amount;
      TextView itemAgentBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentBaseAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_base_ll;
      LinearLayout itemAgentBaseLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentBaseLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_base_over_amount;
      TextView itemAgentBaseOverAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentBaseOverAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_edit;
      MaterialButton itemAgentEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentEdit == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_line_amount;
      TextView itemAgentLineAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLineAmount == null) {
        break missingId;
      }

      id = R.id.item_agent_line_ll;
      LinearLayout itemAgentLineLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLineLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_line_over_amount;
      TextView itemAgentLineOverAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentLineOverAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_mobile;
      TextView itemAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMobile == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_move_in_agent;
      TextView itemAgentMoveInAgent = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMoveInAgent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_my_agent_amount;
      TextView itemAgentMyAgentAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMyAgentAmount == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_name;
      TextView itemAgentName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentName == null) {
        break missingId;
      }

      return new ItemAgentBinding((LinearLayout) rootView, itemAgentAgentProfit, itemAgentBaseAmount,
          itemAgentBaseLl, itemAgentBaseOverAmount, itemAgentEdit, itemAgentLineAmount, itemAgentLineLl,
          itemAgentLineOverAmount, itemAgentMobile, itemAgentMoveInAgent, itemAgentMyAgentAmount,
          itemAgentName);
    }
    // getResourceName gives the full package:type/entry form of the id, which the exception
    // message carries so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
