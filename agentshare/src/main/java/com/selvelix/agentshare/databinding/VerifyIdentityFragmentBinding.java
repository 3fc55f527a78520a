/*
 * Holds typed references to the views of the verify_identity_fragment layout, so callers can reach
 * them without doing their own lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up each of the eighteen child views by ID in a fixed order. It builds the
 * immutable instance only when all of them are found, and otherwise throws an exception that names
 * the first ID it could not find.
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
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.PhoneCode2;

public final class VerifyIdentityFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayUserHeader;

  @NonNull
  public final TextView alipayUserID;

  @NonNull
  public final ImageView bgrHeader;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialButton btnCommitAli;

  @NonNull
  public final LinearLayout infoAliParent;

  @NonNull
  public final ConstraintLayout infoBankCardParent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeAli;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintAli;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout txtCustomer;

  @NonNull
  public final PhoneCode2 vcodeView;

  @NonNull
  public final PhoneCode2 vcodeViewAli;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already found to
   * be non-null.
   */
  private VerifyIdentityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayUserHeader, @NonNull TextView alipayUserID,
      @NonNull ImageView bgrHeader, @NonNull MaterialButton btnCommit,
      @NonNull MaterialButton btnCommitAli, @NonNull LinearLayout infoAliParent,
      @NonNull ConstraintLayout infoBankCardParent, @NonNull TitleBar titleBar, @NonNull TextView tvBank,
      @NonNull TextView tvCardNumber, @NonNull TextView tvGetCode, @NonNull TextView tvGetCodeAli,
      @NonNull TextView tvHint, @NonNull TextView tvHintAli, @NonNull TextView tvUser,
      @NonNull LinearLayout txtCustomer, @NonNull PhoneCode2 vcodeView,
      @NonNull PhoneCode2 vcodeViewAli) {
    this.rootView = rootView;
    this.alipayUserHeader = alipayUserHeader;
    this.alipayUserID = alipayUserID;
    this.bgrHeader = bgrHeader;
    this.btnCommit = btnCommit;
    this.btnCommitAli = btnCommitAli;
    this.infoAliParent = infoAliParent;
    this.infoBankCardParent = infoBankCardParent;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvCardNumber = tvCardNumber;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeAli = tvGetCodeAli;
    this.tvHint = tvHint;
    this.tvHintAli = tvHintAli;
    this.tvUser = tvUser;
    this.txtCustomer = txtCustomer;
    this.vcodeView = vcodeView;
    this.vcodeViewAli = vcodeViewAli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. Attaching through inflate would return the parent rather than the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.verify_identity_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyIdentityFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that failed, which the
    // error message below needs.
    int id;
    // Any break here skips the return and goes straight to the exception; the return is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.alipayUserHeader;
      // findChildViewById searches rootView's descendants and returns null when the ID is absent.
      // Because the lookups run in this order, the first missing view is the one reported; if both
      // btnCommit and tvHint were absent, the message would name btnCommit.
      ImageView alipayUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (alipayUserHeader == null) {
        break missingId;
      }

      id = R.id.alipayUserID;
      TextView alipayUserID = ViewBindings.findChildViewById(rootView, id);
      if (alipayUserID == null) {
        break missingId;
      }

      id = R.id.bgrHeader;
      ImageView bgrHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgrHeader == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnCommitAli;
      MaterialButton btnCommitAli = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAli == null) {
        break missingId;
      }

      id = R.id.infoAliParent;
      LinearLayout infoAliParent = ViewBindings.findChildViewById(rootView, id);
      if (infoAliParent == null) {
        break missingId;
      }

      id = R.id.infoBankCardParent;
      ConstraintLayout infoBankCardParent = ViewBindings.findChildViewById(rootView, id);
      if (infoBankCardParent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This ID and the next come from com.rsr.xiudian.R rather than this package's R, so they
      // match only if the inflated layout uses those same ID values.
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGetCodeAli;
      TextView tvGetCodeAli = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeAli == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintAli;
      TextView tvHintAli = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAli == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      LinearLayout txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.vcodeView;
      PhoneCode2 vcodeView = ViewBindings.findChildViewById(rootView, id);
      if (vcodeView == null) {
        break missingId;
      }

      id = R.id.vcodeViewAli;
      PhoneCode2 vcodeViewAli = ViewBindings.findChildViewById(rootView, id);
      if (vcodeViewAli == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even when
      // every child was found.
      return new VerifyIdentityFragmentBinding((LinearLayout) rootView, alipayUserHeader,
          alipayUserID, bgrHeader, btnCommit, btnCommitAli, infoAliParent, infoBankCardParent,
          titleBar, tvBank, tvCardNumber, tvGetCode, tvGetCodeAli, tvHint, tvHintAli, tvUser,
          txtCustomer, vcodeView, vcodeViewAli);
    }
    // getResourceName turns the saved integer into a readable name of the form package:id/entry,
    // for example one ending in id/tvUser when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull contract: any binding returned
    // always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
