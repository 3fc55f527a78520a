/*
 * Binds the list_item_merchant_detail_device layout, whose root is a ConstraintLayout, to eleven
 * typed child references: one MaterialButton, two ImageViews and eight TextViews. The inflate
 * overloads create the view tree and route it through bind. bind looks up every child by ID in
 * declaration order and returns a complete binding or throws for the first absent ID. All
 * references are final and set once.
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

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

@SuppressWarnings("all")
public final class ListItemMerchantDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeviceManage;

  @NonNull
  public final ImageView ivNetworkState;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Typed ImageView, so the view with this ID must be an ImageView or a subclass; any other type
   * fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageView tvDeviceSnCopy;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvHoleCount;

  @NonNull
  public final TextView tvInHoleCount;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvNetworkState;

  @NonNull
  public final TextView tvPutGoodsDate;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what makes the
   * NonNull annotations on the public fields hold.
   */
  private ListItemMerchantDetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeviceManage, @NonNull ImageView ivNetworkState,
      @NonNull TextView tvDeviceId, @NonNull ImageView tvDeviceSnCopy, @NonNull TextView tvDivider1,
      @NonNull TextView tvDivider2, @NonNull TextView tvHoleCount, @NonNull TextView tvInHoleCount,
      @NonNull TextView tvLockCount, @NonNull TextView tvNetworkState,
      @NonNull TextView tvPutGoodsDate) {
    this.rootView = rootView;
    this.btnDeviceManage = btnDeviceManage;
    this.ivNetworkState = ivNetworkState;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceSnCopy = tvDeviceSnCopy;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvHoleCount = tvHoleCount;
    this.tvInHoleCount = tvInHoleCount;
    this.tvLockCount = tvLockCount;
    this.tvNetworkState = tvNetworkState;
    this.tvPutGoodsDate = tvPutGoodsDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the returned root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is done
    // separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_merchant_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantDetailDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and keeps id at the lookup that failed, so the
    // thrown message names exactly that view.
    missingId: {
      id = R.id.btnDeviceManage;
      MaterialButton btnDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceManage == null) {
        break missingId;
      }

      id = R.id.ivNetworkState;
      ImageView ivNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkState == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceSnCopy;
      ImageView tvDeviceSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnCopy == null) {
        break missingId;
      }

      id = R.id.tvDivider1;
      TextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.tvDivider2;
      TextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tvHoleCount;
      TextView tvHoleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleCount == null) {
        break missingId;
      }

      id = R.id.tvInHoleCount;
      TextView tvInHoleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInHoleCount == null) {
        break missingId;
      }

      id = R.id.tvLockCount;
      TextView tvLockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCount == null) {
        break missingId;
      }

      id = R.id.tvNetworkState;
      TextView tvNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkState == null) {
        break missingId;
      }

      id = R.id.tvPutGoodsDate;
      TextView tvPutGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPutGoodsDate == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast makes bind require a ConstraintLayout
      // root, and any other type throws ClassCastException.
      return new ListItemMerchantDetailDeviceBinding((ConstraintLayout) rootView, btnDeviceManage,
          ivNetworkState, tvDeviceId, tvDeviceSnCopy, tvDivider1, tvDivider2, tvHoleCount,
          tvInHoleCount, tvLockCount, tvNetworkState, tvPutGoodsDate);
    }
    // Converts the failing ID to its resource name for the message, for example an absent
    // tvLockCount yields a name ending in id/tvLockCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
