/*
 * Gives typed access to the fragment_agent_profit_share_ratio layout: a confirm MaterialButton, a
 * RecyclerView and a TitleBar under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the three children by id in a fixed order and
 * throws on the first one missing. Otherwise it builds the binding through the private
 * constructor.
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

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentProfitShareRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout's view with this id must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton fragmentAgentProfitShareRatioConfirm;

  @NonNull
  public final RecyclerView fragmentAgentProfitShareRatioRecy;

  @NonNull
  public final TitleBar fragmentAgentProfitShareRatioTitle;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private FragmentAgentProfitShareRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentAgentProfitShareRatioConfirm,
      @NonNull RecyclerView fragmentAgentProfitShareRatioRecy,
      @NonNull TitleBar fragmentAgentProfitShareRatioTitle) {
    this.rootView = rootView;
    this.fragmentAgentProfitShareRatioConfirm = fragmentAgentProfitShareRatioConfirm;
    this.fragmentAgentProfitShareRatioRecy = fragmentAgentProfitShareRatioRecy;
    this.fragmentAgentProfitShareRatioTitle = fragmentAgentProfitShareRatioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentProfitShareRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so a given parent only sets layout params; addView
   * follows only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentAgentProfitShareRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_profit_share_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by the overloads above or elsewhere; rootView must be a
   * ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentAgentProfitShareRatioBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // A break leaves id holding the failed lookup's id. If the confirm button is absent, id is
    // R.id.fragment_agent_profit_share_ratio_confirm and the later lookups never run.
    missingId: {
      id = R.id.fragment_agent_profit_share_ratio_confirm;
      MaterialButton fragmentAgentProfitShareRatioConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentProfitShareRatioConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_profit_share_ratio_recy;
      RecyclerView fragmentAgentProfitShareRatioRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentProfitShareRatioRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_profit_share_ratio_title;
      TitleBar fragmentAgentProfitShareRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentProfitShareRatioTitle == null) {
        break missingId;
      }

      // Reached only when the button, the recycler and the title bar were all found.
      return new FragmentAgentProfitShareRatioBinding((ConstraintLayout) rootView,
          fragmentAgentProfitShareRatioConfirm, fragmentAgentProfitShareRatioRecy,
          fragmentAgentProfitShareRatioTitle);
    }
    // Reports the missing child by resource name, for example one ending in
    // id/fragment_agent_profit_share_ratio_recy, in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
