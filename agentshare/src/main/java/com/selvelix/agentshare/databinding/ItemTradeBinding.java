/*
 * Holds the item_trade layout's RelativeLayout root and its one TextView, found by id. Both
 * inflate methods finish in bind, which throws when the TextView is missing and otherwise builds
 * the holder through the private constructor.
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

public final class ItemTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTradeName;

  private ItemTradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTradeName) {
    this.rootView = rootView;
    this.itemTradeName = itemTradeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.item_trade_name;
      TextView itemTradeName = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeName == null) {
        break missingId;
      }

      // getRoot later returns this same RelativeLayout, so the cast here fails with
      // ClassCastException if the layout root is of another type.
      return new ItemTradeBinding((RelativeLayout) rootView, itemTradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
