/*
 * Gives typed access to the eight required views of layout fragment_free_account_set_duration: a
 * confirm button, two radio buttons, a RadioGroup, a RecyclerView, a tips TextView, a LinearLayout
 * and a title bar. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up the IDs one by one in a fixed order and builds the binding only after all eight are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentFreeAccountSetDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RadioButton fragmentFreeAccountSetDurationAgree;

  @NonNull
  public final RecyclerView fragmentFreeAccountSetDurationRecy;

  @NonNull
  public final RadioGroup fragmentFreeAccountSetDurationRg;

  @NonNull
  public final TextView fragmentFreeAccountSetDurationTips;

  @NonNull
  public final RadioButton fragmentFreeAccountSetDurationUnAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller. It passes the root cast to LinearLayout plus each child it
   * has found, in the same order as the fields.
   */
  private FragmentFreeAccountSetDurationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RadioButton fragmentFreeAccountSetDurationAgree,
      @NonNull RecyclerView fragmentFreeAccountSetDurationRecy,
      @NonNull RadioGroup fragmentFreeAccountSetDurationRg,
      @NonNull TextView fragmentFreeAccountSetDurationTips,
      @NonNull RadioButton fragmentFreeAccountSetDurationUnAgree, @NonNull LinearLayout llAgree,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fragmentFreeAccountSetDurationAgree = fragmentFreeAccountSetDurationAgree;
    this.fragmentFreeAccountSetDurationRecy = fragmentFreeAccountSetDurationRecy;
    this.fragmentFreeAccountSetDurationRg = fragmentFreeAccountSetDurationRg;
    this.fragmentFreeAccountSetDurationTips = fragmentFreeAccountSetDurationTips;
    this.fragmentFreeAccountSetDurationUnAgree = fragmentFreeAccountSetDurationUnAgree;
    this.llAgree = llAgree;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAccountSetDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAccountSetDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's own root; with true it would
    // return parent. When attaching is asked for, it happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_free_account_set_duration, parent, false);
    // parent is required whenever attachToParent is true, because addView on a null parent would
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAccountSetDurationBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    // Lookups follow the fields' order and stop at the first miss. For a layout holding every view
    // except ll_agree and titleBar, the first six checks pass and the seventh breaks with id set
    // to ll_agree. The exception names that ID, and titleBar is never searched.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_set_duration_agree;
      // Each radio button is looked up by its own ID, separately from the RadioGroup, so each must
      // carry an ID in the layout.
      RadioButton fragmentFreeAccountSetDurationAgree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountSetDurationAgree == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_set_duration_recy;
      RecyclerView fragmentFreeAccountSetDurationRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountSetDurationRecy == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_set_duration_rg;
      RadioGroup fragmentFreeAccountSetDurationRg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountSetDurationRg == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_set_duration_tips;
      TextView fragmentFreeAccountSetDurationTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountSetDurationTips == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_set_duration_un_agree;
      RadioButton fragmentFreeAccountSetDurationUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountSetDurationUnAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentFreeAccountSetDurationBinding((LinearLayout) rootView, btnConfirm,
          fragmentFreeAccountSetDurationAgree, fragmentFreeAccountSetDurationRecy,
          fragmentFreeAccountSetDurationRg, fragmentFreeAccountSetDurationTips,
          fragmentFreeAccountSetDurationUnAgree, llAgree, titleBar);
    }
    // getResourceName turns the numeric ID into its full name, such as one ending in id/ll_agree,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
