/*
 * Connects the list_item_merchant_detail_line layout to four typed children under a
 * ConstraintLayout root: one ImageView and three TextViews. The inflate overloads create the views
 * and hand the root to bind, which checks each ID in order. bind returns a filled binding only if
 * all four are present, and otherwise throws naming the first missing one.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

@SuppressWarnings("all")
public final class ListItemMerchantDetailLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPutGoodsDate;

  @NonNull
  public final TextView tvRentTimes;

  /**
   * Reachable only from bind, so every stored view has already been checked for null.
   */
  private ListItemMerchantDetailLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull TextView tvDeviceId, @NonNull TextView tvPutGoodsDate,
      @NonNull TextView tvRentTimes) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvDeviceId = tvDeviceId;
    this.tvPutGoodsDate = tvPutGoodsDate;
    this.tvRentTimes = tvRentTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root; when
    // attachToParent is true the parent is added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.list_item_merchant_detail_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantDetailLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found; ivCopy is checked first, tvRentTimes last.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvPutGoodsDate;
      TextView tvPutGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPutGoodsDate == null) {
        break missingId;
      }

      id = R.id.tvRentTimes;
      TextView tvRentTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTimes == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ListItemMerchantDetailLineBinding((ConstraintLayout) rootView, ivCopy, tvDeviceId,
          tvPutGoodsDate, tvRentTimes);
    }
    // The resource name makes the message readable, so a missing tvDeviceId is reported by its
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
