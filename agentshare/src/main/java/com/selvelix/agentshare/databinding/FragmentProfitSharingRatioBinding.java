/*
 * Binds the fragment_profit_sharing_ratio layout. Unlike the LinearLayout-rooted bindings, its
 * root is a ConstraintLayout, and getRoot returns that type. Three children are held as final
 * fields: a MaterialButton, a RecyclerView and a TitleBar. The inflate overloads build the tree
 * and call bind. bind resolves each id in sequence and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentProfitSharingRatioBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so bind fails if the layout's top-level element is
   * changed to another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentProfitShareRatioConfirm;

  @NonNull
  public final RecyclerView fragmentProfitShareRatioRecy;

  @NonNull
  public final TitleBar fragmentProfitShareRatioTitle;

  /**
   * The constructor is reached only after bind has found the button, the list and the title bar.
   */
  private FragmentProfitSharingRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentProfitShareRatioConfirm,
      @NonNull RecyclerView fragmentProfitShareRatioRecy,
      @NonNull TitleBar fragmentProfitShareRatioTitle) {
    this.rootView = rootView;
    this.fragmentProfitShareRatioConfirm = fragmentProfitShareRatioConfirm;
    this.fragmentProfitShareRatioRecy = fragmentProfitShareRatioRecy;
    this.fragmentProfitShareRatioTitle = fragmentProfitShareRatioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitSharingRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitSharingRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind sees it before any container does; a parent, if given,
    // only provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profit_sharing_ratio, parent, false);
    if (attachToParent) {
      // A null parent combined with true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitSharingRatioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first absent view and leaves id on it. For example, if the confirm button and
    // the list are present but fragment_profit_share_ratio_title is not, the third check breaks
    // out and that name appears in the message.
    missingId: {
      id = R.id.fragment_profit_share_ratio_confirm;
      MaterialButton fragmentProfitShareRatioConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitShareRatioConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_profit_share_ratio_recy;
      RecyclerView fragmentProfitShareRatioRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitShareRatioRecy == null) {
        break missingId;
      }

      id = R.id.fragment_profit_share_ratio_title;
      TitleBar fragmentProfitShareRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitShareRatioTitle == null) {
        break missingId;
      }

      // Here rootView is cast to ConstraintLayout, not LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentProfitSharingRatioBinding((ConstraintLayout) rootView,
          fragmentProfitShareRatioConfirm, fragmentProfitShareRatioRecy,
          fragmentProfitShareRatioTitle);
    }
    // The failing id is resolved to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
