/*
 * Binds the newer locked-battery row: a LinearLayout root with five TextViews, a navigation
 * LinearLayout and its ImageView, and a MaterialButton for unlocking. inflate inflates the layout
 * detached, adds it to the parent if asked, then calls bind. bind looks up the nine ids in a fixed
 * order and returns a binding holding all of them, or throws a NullPointerException naming the
 * first id it could not find. So no field of a returned binding is null.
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

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file {@code locked_battery_item_new.xml}.
 */
public final class LockedBatteryItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lockedBatteryItemDetailTv;

  @NonNull
  public final TextView lockedBatteryItemNewAddress;

  @NonNull
  public final TextView lockedBatteryItemNewBase;

  @NonNull
  public final TextView lockedBatteryItemNewMerchant;

  /**
   * Container around the navigation icon. The icon itself is bound separately as
   * lockedBatteryItemNewNavigationIv.
   */
  @NonNull
  public final LinearLayout lockedBatteryItemNewNavigation;

  @NonNull
  public final ImageView lockedBatteryItemNewNavigationIv;

  @NonNull
  public final TextView lockedBatteryItemNewSn;

  @NonNull
  public final TextView lockedBatteryItemSelf;

  @NonNull
  public final MaterialButton unlock;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private LockedBatteryItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lockedBatteryItemDetailTv, @NonNull TextView lockedBatteryItemNewAddress,
      @NonNull TextView lockedBatteryItemNewBase, @NonNull TextView lockedBatteryItemNewMerchant,
      @NonNull LinearLayout lockedBatteryItemNewNavigation,
      @NonNull ImageView lockedBatteryItemNewNavigationIv,
      @NonNull TextView lockedBatteryItemNewSn, @NonNull TextView lockedBatteryItemSelf,
      @NonNull MaterialButton unlock) {
    this.rootView = rootView;
    this.lockedBatteryItemDetailTv = lockedBatteryItemDetailTv;
    this.lockedBatteryItemNewAddress = lockedBatteryItemNewAddress;
    this.lockedBatteryItemNewBase = lockedBatteryItemNewBase;
    this.lockedBatteryItemNewMerchant = lockedBatteryItemNewMerchant;
    this.lockedBatteryItemNewNavigation = lockedBatteryItemNewNavigation;
    this.lockedBatteryItemNewNavigationIv = lockedBatteryItemNewNavigationIv;
    this.lockedBatteryItemNewSn = lockedBatteryItemNewSn;
    this.lockedBatteryItemSelf = lockedBatteryItemSelf;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedBatteryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedBatteryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView below does
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.locked_battery_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedBatteryItemNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step writes id first and then tests the lookup, so a break leaves id at the failed
    // view. With only unlock missing, the first eight lookups succeed and the message names
    // unlock.
    missingId: {
      id = com.rsr.xiudian.R.id.locked_battery_item_detail_tv;
      TextView lockedBatteryItemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemDetailTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_new_address;
      TextView lockedBatteryItemNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewAddress == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_new_base;
      TextView lockedBatteryItemNewBase = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewBase == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_new_merchant;
      TextView lockedBatteryItemNewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewMerchant == null) {
        break missingId;
      }

      // This id and unlock's come from the module's own R class. The other seven come from
      // com.rsr.xiudian.R.
      id = R.id.locked_battery_item_new_navigation;
      LinearLayout lockedBatteryItemNewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewNavigation == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_new_navigation_iv;
      ImageView lockedBatteryItemNewNavigationIv = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewNavigationIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_new_sn;
      TextView lockedBatteryItemNewSn = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemNewSn == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_item_self;
      TextView lockedBatteryItemSelf = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryItemSelf == null) {
        break missingId;
      }

      id = R.id.unlock;
      // findChildViewById returns the view cast to the declared type. If the view with this id is
      // not a MaterialButton, this line throws ClassCastException rather than breaking out.
      MaterialButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LockedBatteryItemNewBinding((LinearLayout) rootView, lockedBatteryItemDetailTv,
          lockedBatteryItemNewAddress, lockedBatteryItemNewBase, lockedBatteryItemNewMerchant,
          lockedBatteryItemNewNavigation, lockedBatteryItemNewNavigationIv,
          lockedBatteryItemNewSn, lockedBatteryItemSelf, unlock);
    }
    // The resource name of the failed id becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
