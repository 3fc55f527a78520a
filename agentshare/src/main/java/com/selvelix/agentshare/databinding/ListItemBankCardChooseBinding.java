/*
 * Wraps one bank-card choice row, a LinearLayout root holding two ImageViews, a TextView and a
 * plain View, and exposes those views as final fields. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and passes the four views and the root to the private
 * constructor. If a view is missing, the lookup stops and an exception names that view's resource.
 * Callers either inflate a new row or bind an existing view, then use the fields or getRoot.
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

public final class ListItemBankCardChooseBinding implements ViewBinding {
  /**
   * Only getRoot returns this view. Its type matches the cast in bind, so a layout whose top
   * element is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChooseBankCardCheck;

  @NonNull
  public final ImageView itemChooseBankCardIv;

  @NonNull
  public final TextView itemChooseBankCardName;

  @NonNull
  public final View itemChooseBankCardView;

  private ListItemBankCardChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemChooseBankCardCheck, @NonNull ImageView itemChooseBankCardIv,
      @NonNull TextView itemChooseBankCardName, @NonNull View itemChooseBankCardView) {
    this.rootView = rootView;
    this.itemChooseBankCardCheck = itemChooseBankCardCheck;
    this.itemChooseBankCardIv = itemChooseBankCardIv;
    this.itemChooseBankCardName = itemChooseBankCardName;
    this.itemChooseBankCardView = itemChooseBankCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without a container to resolve its layout
    // parameters against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching always happens
    // separately below. With attachToParent true, a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.list_item_bank_card_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankCardChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block, id still holds the ID of the
    // view that was not found.
    missingId: {
      id = com.rsr.xiudian.R.id.item_choose_bank_card_check;
      ImageView itemChooseBankCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBankCardCheck == null) {
        break missingId;
      }

      id = R.id.item_choose_bank_card_iv;
      ImageView itemChooseBankCardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBankCardIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_choose_bank_card_name;
      TextView itemChooseBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBankCardName == null) {
        break missingId;
      }

      id = R.id.item_choose_bank_card_view;
      View itemChooseBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBankCardView == null) {
        break missingId;
      }

      return new ListItemBankCardChooseBinding((LinearLayout) rootView, itemChooseBankCardCheck,
          itemChooseBankCardIv, itemChooseBankCardName, itemChooseBankCardView);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. For
    // example, if the check and icon views exist but the name view does not, the message names
    // that third ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
