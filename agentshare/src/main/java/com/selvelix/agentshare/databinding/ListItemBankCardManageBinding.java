/*
 * Holds the views of one bank-card management row: a CardView root with a bank icon, two text
 * fields and an unbind label. The inflate overloads build the row and delegate to bind. bind
 * fetches the four children by ID in order and passes them to the private constructor, or throws
 * an exception naming the first ID it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemBankCardManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView unBind;

  private ListItemBankCardManageBinding(@NonNull CardView rootView, @NonNull ImageView ivBank,
      @NonNull TextView tvBank, @NonNull TextView tvCardNumber, @NonNull TextView unBind) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvBank = tvBank;
    this.tvCardNumber = tvCardNumber;
    this.unBind = unBind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below does the attaching, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankCardManageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.ivBank;
      // findChildViewById searches the children of rootView, so an ID set on rootView itself would
      // not be found.
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.unBind;
      TextView unBind = ViewBindings.findChildViewById(rootView, id);
      if (unBind == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CardView. Any other root type throws
      // a ClassCastException before the binding exists.
      return new ListItemBankCardManageBinding((CardView) rootView, ivBank, tvBank, tvCardNumber,
          unBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
