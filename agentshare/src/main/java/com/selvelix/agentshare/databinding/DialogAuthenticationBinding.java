/*
 * Gives typed access to a RelativeLayout dialog holding a MaterialButton, two TextViews and an
 * ImageView. Callers inflate through one of two overloads or call bind on an existing root. bind
 * resolves the four children one by one, in the order written, and stops at the first one absent.
 * The result is immutable, and getRoot returns the same root that bind received.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file dialog_authentication.xml.
 */
public final class DialogAuthenticationBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, the ViewBinding contract, so it is typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  /**
   * Kept apart from dialogAuthName even though both are TextViews; each maps to its own id in
   * bind.
   */
  @NonNull
  public final TextView dialogAuthCard;

  @NonNull
  public final ImageView dialogAuthIv;

  @NonNull
  public final TextView dialogAuthName;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private DialogAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull TextView dialogAuthCard,
      @NonNull ImageView dialogAuthIv, @NonNull TextView dialogAuthName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dialogAuthCard = dialogAuthCard;
    this.dialogAuthIv = dialogAuthIv;
    this.dialogAuthName = dialogAuthName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root that is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false produces correct layout params without
    // adding the view. The addView call below does the attaching, and it fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // dialog_auth_iv and dialog_auth_name both absent, the message names dialog_auth_iv because it
    // is reached first.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_auth_card;
      TextView dialogAuthCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthCard == null) {
        break missingId;
      }

      id = R.id.dialog_auth_iv;
      ImageView dialogAuthIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthIv == null) {
        break missingId;
      }

      id = R.id.dialog_auth_name;
      TextView dialogAuthName = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthName == null) {
        break missingId;
      }

      // The view is cast to RelativeLayout only after all four children are found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new DialogAuthenticationBinding((RelativeLayout) rootView, btnCommit, dialogAuthCard,
          dialogAuthIv, dialogAuthName);
    }
    // id holds the value set just before the failed lookup, so the name reported matches the child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
