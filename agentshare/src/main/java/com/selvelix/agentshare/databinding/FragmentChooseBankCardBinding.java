/*
 * Wraps one inflated bank-card choice layout in an object whose public fields hold its seven
 * required child views, so callers can reach them without doing their own lookups. Both inflate
 * overloads lead into bind. bind looks up each child by id in a fixed order and builds the object
 * only if all of them are found. The first absent child stops the lookups with a
 * NullPointerException that names its id. The root must be a LinearLayout, because bind casts it
 * and getRoot returns that same instance.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentChooseBankCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final TextView chooseBankAmount;

  @NonNull
  public final LinearLayout chooseBankCardAddLl;

  @NonNull
  public final LinearLayout chooseBankCardManageLl;

  @NonNull
  public final RecyclerView chooseBankCardRecy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView yuanTv;

  /**
   * Private, so instances come only from bind after every view has been found; none of the fields
   * can then be null.
   */
  private FragmentChooseBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull TextView chooseBankAmount,
      @NonNull LinearLayout chooseBankCardAddLl, @NonNull LinearLayout chooseBankCardManageLl,
      @NonNull RecyclerView chooseBankCardRecy, @NonNull TitleBar titleBar,
      @NonNull TextView yuanTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.chooseBankAmount = chooseBankAmount;
    this.chooseBankCardAddLl = chooseBankCardAddLl;
    this.chooseBankCardManageLl = chooseBankCardManageLl;
    this.chooseBankCardRecy = chooseBankCardRecy;
    this.titleBar = titleBar;
    this.yuanTv = yuanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a parent, if given, only supplies layout params here, and
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_choose_bank_card, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // The first view that can't be found ends the block; later lookups are skipped and id still
      // holds the failing one.
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.choose_bank_amount;
      TextView chooseBankAmount = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankAmount == null) {
        break missingId;
      }

      id = R.id.choose_bank_card_add_ll;
      LinearLayout chooseBankCardAddLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankCardAddLl == null) {
        break missingId;
      }

      id = R.id.choose_bank_card_manage_ll;
      LinearLayout chooseBankCardManageLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankCardManageLl == null) {
        break missingId;
      }

      id = R.id.choose_bank_card_recy;
      RecyclerView chooseBankCardRecy = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankCardRecy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yuanTv;
      TextView yuanTv = ViewBindings.findChildViewById(rootView, id);
      if (yuanTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentChooseBankCardBinding((LinearLayout) rootView, btnCommit,
          chooseBankAmount, chooseBankCardAddLl, chooseBankCardManageLl, chooseBankCardRecy,
          titleBar, yuanTv);
    }
    // Reached only through a break, so id is the first missing view's id; for example, if
    // chooseBankAmount is absent, id is R.id.choose_bank_amount, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
