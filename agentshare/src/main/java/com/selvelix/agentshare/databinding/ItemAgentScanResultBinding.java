/*
 * Binds the item_agent_scan_result layout, whose LinearLayout root holds two TextViews, a
 * RecyclerView and a plain View. inflate builds the views and hands the root to bind. bind finds
 * all four children by id, in a fixed order, and wraps them in a binding. It throws on the first
 * id with no matching child. No adapter or layout manager is set on the RecyclerView here.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file R.layout.item_agent_scan_result.
 */
public final class ItemAgentScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentScanResultContent;

  /**
   * Only located by bind; whoever uses the binding must give it an adapter and layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView itemAgentScanResultRecy;

  @NonNull
  public final TextView itemAgentScanResultTips;

  /**
   * Declared as plain View, so any view class carrying the tips_line id satisfies the lookup.
   */
  @NonNull
  public final View tipsLine;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemAgentScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentScanResultContent,
      @NonNull RecyclerView itemAgentScanResultRecy, @NonNull TextView itemAgentScanResultTips,
      @NonNull View tipsLine) {
    this.rootView = rootView;
    this.itemAgentScanResultContent = itemAgentScanResultContent;
    this.itemAgentScanResultRecy = itemAgentScanResultRecy;
    this.itemAgentScanResultTips = itemAgentScanResultTips;
    this.tipsLine = tipsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back this layout's root for binding rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_agent_scan_result, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id still naming the view just sought. For example, if the
    // RecyclerView id is absent, the content view is found first, then the break skips the tips
    // and tips_line lookups.
    missingId: {
      id = com.rsr.xiudian.R.id.item_agent_scan_result_content;
      TextView itemAgentScanResultContent = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentScanResultContent == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_scan_result_recy;
      RecyclerView itemAgentScanResultRecy = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentScanResultRecy == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_agent_scan_result_tips;
      TextView itemAgentScanResultTips = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentScanResultTips == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tips_line;
      View tipsLine = ViewBindings.findChildViewById(rootView, id);
      if (tipsLine == null) {
        break missingId;
      }

      return new ItemAgentScanResultBinding((LinearLayout) rootView, itemAgentScanResultContent,
          itemAgentScanResultRecy, itemAgentScanResultTips, tipsLine);
    }
    // The message names the missing view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
