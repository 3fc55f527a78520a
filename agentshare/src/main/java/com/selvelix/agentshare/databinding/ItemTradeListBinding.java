/*
 * Binds the item_trade_list layout, whose LinearLayout root holds an ImageView, a nested
 * LinearLayout, a TextView and a RecyclerView, each kept as a final field. inflate delegates to
 * bind, which looks up the four children one after another and builds the holder only when every
 * lookup succeeds. The RecyclerView is returned as found, with no adapter or layout manager set by
 * this code, so those are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTradeListIv;

  @NonNull
  public final LinearLayout itemTradeListLl;

  @NonNull
  public final TextView itemTradeListName;

  @NonNull
  public final RecyclerView itemTradeListRecy;

  private ItemTradeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTradeListIv,
      @NonNull LinearLayout itemTradeListLl, @NonNull TextView itemTradeListName,
      @NonNull RecyclerView itemTradeListRecy) {
    this.rootView = rootView;
    this.itemTradeListIv = itemTradeListIv;
    this.itemTradeListLl = itemTradeListLl;
    this.itemTradeListName = itemTradeListName;
    this.itemTradeListRecy = itemTradeListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if present, only shapes the layout params. addView
    // attaches once when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The four lookups run in declaration order, and the first null stops the block. For
      // example, with the icon, inner layout and name found but item_trade_list_recy absent, id
      // holds item_trade_list_recy and the exception names it.
      id = com.rsr.xiudian.R.id.item_trade_list_iv;
      ImageView itemTradeListIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeListIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_trade_list_ll;
      LinearLayout itemTradeListLl = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeListLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_trade_list_name;
      TextView itemTradeListName = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeListName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_trade_list_recy;
      RecyclerView itemTradeListRecy = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeListRecy == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; another root type throws ClassCastException.
      return new ItemTradeListBinding((LinearLayout) rootView, itemTradeListIv, itemTradeListLl,
          itemTradeListName, itemTradeListRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
