/*
 * Binds one merchant choice row: a LinearLayout root with a single TextView, which bind finds and
 * stores in a final field. The inflate overloads inflate the row and pass its root to bind, and a
 * missing TextView makes bind throw with the ID's resource name.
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

public final class ListItemChooseMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchant;

  private ListItemChooseMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchant) {
    this.rootView = rootView;
    this.merchant = merchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent adds the row through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_choose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseMerchantBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block means the merchant view was
    // missing and id is its ID.
    missingId: {
      id = com.rsr.xiudian.R.id.merchant;
      TextView merchant = ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ListItemChooseMerchantBinding((LinearLayout) rootView, merchant);
    }
    // The message is the fixed prefix followed by the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
