/*
 * Binds a LinearLayout dialog made of a MaterialButton, a close ImageView and a RecyclerView.
 * Inflation passes the root to bind, which fetches each child by id in sequence. bind either wraps
 * them in an immutable binding or throws naming the first one missing. The list view is exposed
 * unconfigured for the caller to set up.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file dialog_choose_brand.xml.
 */
public final class DialogChooseBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the Material button API is available on it without a cast.
   */
  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final ImageView chooseBrandClose;

  /**
   * Only located here; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView chooseBrandRecy;

  /**
   * Only bind builds instances, after all three lookups have returned views.
   */
  private DialogChooseBrandBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull ImageView chooseBrandClose,
      @NonNull RecyclerView chooseBrandRecy) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.chooseBrandClose = chooseBrandClose;
    this.chooseBrandRecy = chooseBrandRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // addView below performs any attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order matters for the report: btnCommit is checked first, then the close icon, then the
    // list. If the button and the list are both missing, the message names btnCommit.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.choose_brand_close;
      ImageView chooseBrandClose = ViewBindings.findChildViewById(rootView, id);
      if (chooseBrandClose == null) {
        break missingId;
      }

      id = R.id.choose_brand_recy;
      RecyclerView chooseBrandRecy = ViewBindings.findChildViewById(rootView, id);
      if (chooseBrandRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws a
      // ClassCastException.
      return new DialogChooseBrandBinding((LinearLayout) rootView, btnCommit, chooseBrandClose,
          chooseBrandRecy);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
