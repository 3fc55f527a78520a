/*
 * Binds a LinearLayout dialog that contains a confirm TextView, a close ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the three children in order.
 * bind either returns an immutable holder or throws with the first missing id name. The binding
 * only finds the views and does not configure the RecyclerView.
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

/**
 * A view binding class for the layout file dialog_choice_trade.xml.
 */
public final class DialogChoiceTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as ImageView; any click listener for closing is attached by the code using this binding.
   */
  @NonNull
  public final ImageView dialogChooseTradeClose;

  /**
   * The list is found by id only, so its adapter and layout manager must still be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView dialogChooseTradeRecy;

  /**
   * Private, so every instance comes from bind with three non-null children.
   */
  private DialogChoiceTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView dialogChooseTradeClose, @NonNull RecyclerView dialogChooseTradeRecy) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogChooseTradeClose = dialogChooseTradeClose;
    this.dialogChooseTradeRecy = dialogChooseTradeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless root, so the caller must supply layout params when adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives matching layout params. Attaching
    // is left to addView below, which throws when the parent is null.
    View root = inflater.inflate(R.layout.dialog_choice_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceTradeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks confirm, then the close icon, then the list. When more than one is missing, the
    // earliest of these is reported. For example, with both the close icon and the list absent,
    // the message names the close icon.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_choose_trade_close;
      ImageView dialogChooseTradeClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseTradeClose == null) {
        break missingId;
      }

      id = R.id.dialog_choose_trade_recy;
      RecyclerView dialogChooseTradeRecy = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseTradeRecy == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the view given to bind is
      // of another type.
      return new DialogChoiceTradeBinding((LinearLayout) rootView, confirm, dialogChooseTradeClose,
          dialogChooseTradeRecy);
    }
    // Reached only after a break, with id still set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
