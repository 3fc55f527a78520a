/*
 * Binds the item_home_header layout, whose root is a ConstraintLayout, to nine required child
 * views. The inflate overloads build the view tree and pass its root to bind. bind resolves the
 * nine views by id, in field order, into a single immutable holder. If any view is absent, bind
 * stops at the first gap and throws with that view's resource name instead of returning a partial
 * binding. getRoot returns the root for the caller to attach or display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.ScrollNumberView;
import com.selvelix.agentshare.R;

/**
 * Each inflate or bind call returns a fresh instance that wraps only that call's view tree.
 */
public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialButton btnWithdrawal;

  @NonNull
  public final ImageView homeHeaderBg;

  @NonNull
  public final LinearLayout paymentHistory;

  /**
   * Typed as ScrollNumberView rather than TextView. bind assigns whatever view carries this id to
   * that type, so the layout must declare that class here or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ScrollNumberView tvBalance;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitAdd;

  @NonNull
  public final TextView tvProfitValue;

  @NonNull
  public final TextView tvRepaidValue;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton btnWithdrawal, @NonNull ImageView homeHeaderBg,
      @NonNull LinearLayout paymentHistory, @NonNull ScrollNumberView tvBalance,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitAdd, @NonNull TextView tvProfitValue,
      @NonNull TextView tvRepaidValue) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnWithdrawal = btnWithdrawal;
    this.homeHeaderBg = homeHeaderBg;
    this.paymentHistory = paymentHistory;
    this.tvBalance = tvBalance;
    this.tvProfit = tvProfit;
    this.tvProfitAdd = tvProfitAdd;
    this.tvProfitValue = tvProfitValue;
    this.tvRepaidValue = tvRepaidValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by hand below, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    // Passing true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up the view and leaves the block on the first null,
    // so the error path knows which view was missing.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      MaterialButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.home_header_bg;
      ImageView homeHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBg == null) {
        break missingId;
      }

      id = R.id.paymentHistory;
      LinearLayout paymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistory == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      ScrollNumberView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitAdd;
      TextView tvProfitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAdd == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tvRepaidValue;
      TextView tvRepaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaidValue == null) {
        break missingId;
      }

      // Returned only when all nine views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, balance, btnWithdrawal,
          homeHeaderBg, paymentHistory, tvBalance, tvProfit, tvProfitAdd, tvProfitValue,
          tvRepaidValue);
    }
    // Converts the id that failed into its resource name for the exception message. This call runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
