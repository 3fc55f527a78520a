/*
 * Wraps the views of the bind_bank_card_fragment layout in typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twelve child views by id and passes them, with the root,
 * to the private constructor. bind is the only path to an instance, so a binding either has every
 * field set or is never created. Each call produces a new object over the given tree, and nothing
 * is shared between instances.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.BandCardEditText;
import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class BindBankCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindCardName;

  @NonNull
  public final LinearLayout bindCardNameLl;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final CardView cardBankInfo;

  @NonNull
  public final CardView cardIdInfo;

  @NonNull
  public final TextView headerHint;

  @NonNull
  public final BandCardEditText inputBankCard;

  @NonNull
  public final EditText inputBankPhone;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView isAuth;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind can call it, and only after checking every argument against null; the
   * fields are final and are never reassigned afterwards.
   */
  private BindBankCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindCardName, @NonNull LinearLayout bindCardNameLl,
      @NonNull MaterialButton btnCommit, @NonNull CardView cardBankInfo,
      @NonNull CardView cardIdInfo, @NonNull TextView headerHint,
      @NonNull BandCardEditText inputBankCard, @NonNull EditText inputBankPhone,
      @NonNull EditText inputIdCard, @NonNull EditText inputName, @NonNull TextView isAuth,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bindCardName = bindCardName;
    this.bindCardNameLl = bindCardNameLl;
    this.btnCommit = btnCommit;
    this.cardBankInfo = cardBankInfo;
    this.cardIdInfo = cardIdInfo;
    this.headerHint = headerHint;
    this.inputBankCard = inputBankCard;
    this.inputBankPhone = inputBankPhone;
    this.inputIdCard = inputIdCard;
    this.inputName = inputName;
    this.isAuth = isAuth;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot because with true LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs the latter; passing parent still builds
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.bind_bank_card_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankCardFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // The checks run in field order, so if both inputName and titleBar are absent only inputName
    // is reported.
    missingId: {
      id = R.id.bind_card_name;
      TextView bindCardName = ViewBindings.findChildViewById(rootView, id);
      if (bindCardName == null) {
        break missingId;
      }

      id = R.id.bind_card_name_ll;
      LinearLayout bindCardNameLl = ViewBindings.findChildViewById(rootView, id);
      if (bindCardNameLl == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardBankInfo;
      CardView cardBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardBankInfo == null) {
        break missingId;
      }

      id = R.id.cardIdInfo;
      CardView cardIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardIdInfo == null) {
        break missingId;
      }

      id = R.id.headerHint;
      TextView headerHint = ViewBindings.findChildViewById(rootView, id);
      if (headerHint == null) {
        break missingId;
      }

      id = R.id.inputBankCard;
      BandCardEditText inputBankCard = ViewBindings.findChildViewById(rootView, id);
      if (inputBankCard == null) {
        break missingId;
      }

      id = R.id.inputBankPhone;
      EditText inputBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputBankPhone == null) {
        break missingId;
      }

      id = R.id.inputIdCard;
      EditText inputIdCard = ViewBindings.findChildViewById(rootView, id);
      if (inputIdCard == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.isAuth;
      TextView isAuth = ViewBindings.findChildViewById(rootView, id);
      if (isAuth == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BindBankCardFragmentBinding((ConstraintLayout) rootView, bindCardName,
          bindCardNameLl, btnCommit, cardBankInfo, cardIdInfo, headerHint, inputBankCard,
          inputBankPhone, inputIdCard, inputName, isAuth, titleBar);
    }
    // getResourceName returns a name of the form package:id/entry, e.g. package:id/headerHint when
    // headerHint is absent, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
