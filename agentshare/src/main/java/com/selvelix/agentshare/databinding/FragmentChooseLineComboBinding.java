/*
 * Binds the line-combo choice layout and exposes a confirm button, two lists and a title bar as
 * final fields. inflate creates the root view and hands it to bind. bind resolves the four
 * children by id in turn and constructs the binding only when every one of them exists; otherwise
 * it throws a NullPointerException naming the first absent id. getRoot returns the LinearLayout
 * that bind was given.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentChooseLineComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, non-null once bind returns, because the constructor is reachable only
   * after all lookups succeed.
   */
  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final RecyclerView linePricingManyRecy;

  @NonNull
  public final RecyclerView linePricingSingleRecy;

  @NonNull
  public final TitleBar titleBar;

  private FragmentChooseLineComboBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull RecyclerView linePricingManyRecy,
      @NonNull RecyclerView linePricingSingleRecy, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.linePricingManyRecy = linePricingManyRecy;
    this.linePricingSingleRecy = linePricingSingleRecy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLineComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLineComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent is allowed only when attachToParent
    // is false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_line_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLineComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Both lists are required: if the first list is found but this one is absent, id holds this
      // list's id when the block exits.
      id = R.id.line_pricing_many_recy;
      RecyclerView linePricingManyRecy = ViewBindings.findChildViewById(rootView, id);
      if (linePricingManyRecy == null) {
        break missingId;
      }

      id = R.id.line_pricing_single_recy;
      RecyclerView linePricingSingleRecy = ViewBindings.findChildViewById(rootView, id);
      if (linePricingSingleRecy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentChooseLineComboBinding((LinearLayout) rootView, confirm,
          linePricingManyRecy, linePricingSingleRecy, titleBar);
    }
    // id is the first missing view's id, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
