/*
 * Holds typed references to a bottom navigation bar with four sections: home, merchant, user and
 * util. Each section has a ConstraintLayout container, an icon and a label, and there is also a
 * put icon with no container or label. inflate builds the app_bottom_nav layout and delegates to
 * bind. bind checks all thirteen children in declaration order and builds the binding only when
 * every one is present. A missing child makes bind throw with the resource name of the first
 * absent ID.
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

public final class AppBottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four item fields are the section containers; each is separate from its own iv icon and tv
   * label.
   */
  @NonNull
  public final ConstraintLayout itemHome;

  @NonNull
  public final ConstraintLayout itemMerchant;

  @NonNull
  public final ConstraintLayout itemUser;

  @NonNull
  public final ConstraintLayout itemUtil;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMerchant;

  /**
   * The only icon with no matching item container or tv label.
   */
  @NonNull
  public final ImageView ivPut;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUtil;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUtil;

  private AppBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHome, @NonNull ConstraintLayout itemMerchant,
      @NonNull ConstraintLayout itemUser, @NonNull ConstraintLayout itemUtil,
      @NonNull ImageView ivHome, @NonNull ImageView ivMerchant, @NonNull ImageView ivPut,
      @NonNull ImageView ivUser, @NonNull ImageView ivUtil, @NonNull TextView tvHome,
      @NonNull TextView tvMerchant, @NonNull TextView tvUser, @NonNull TextView tvUtil) {
    this.rootView = rootView;
    this.itemHome = itemHome;
    this.itemMerchant = itemMerchant;
    this.itemUser = itemUser;
    this.itemUtil = itemUtil;
    this.ivHome = ivHome;
    this.ivMerchant = ivMerchant;
    this.ivPut = ivPut;
    this.ivUser = ivUser;
    this.ivUtil = ivUtil;
    this.tvHome = tvHome;
    this.tvMerchant = tvMerchant;
    this.tvUser = tvUser;
    this.tvUtil = tvUtil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the flag below, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.app_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBottomNavBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress across all thirteen checks, so the single throw at the end
    // reports whichever one failed.
    int id;
    missingId: {
      id = R.id.itemHome;
      ConstraintLayout itemHome = ViewBindings.findChildViewById(rootView, id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.itemMerchant;
      ConstraintLayout itemMerchant = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchant == null) {
        break missingId;
      }

      id = R.id.itemUser;
      ConstraintLayout itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      id = R.id.itemUtil;
      ConstraintLayout itemUtil = ViewBindings.findChildViewById(rootView, id);
      if (itemUtil == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivPut;
      ImageView ivPut = ViewBindings.findChildViewById(rootView, id);
      if (ivPut == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUtil;
      ImageView ivUtil = ViewBindings.findChildViewById(rootView, id);
      if (ivUtil == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // This ID comes from com.rsr.xiudian.R, not the agentshare R used by the other twelve
      // lookups. The tvMerchant lookup, and any missing-ID message for it, therefore depend on
      // that class's value.
      id = com.rsr.xiudian.R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUtil;
      TextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      // Arguments follow constructor order: the four containers, then the five icons, then the
      // four labels. The root must be a ConstraintLayout for the cast to succeed.
      return new AppBottomNavBinding((ConstraintLayout) rootView, itemHome, itemMerchant, itemUser,
          itemUtil, ivHome, ivMerchant, ivPut, ivUser, ivUtil, tvHome, tvMerchant, tvUser, tvUtil);
    }
    // For example, if every view up to ivUtil is found but tvHome is absent, id still holds
    // R.id.tvHome and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
