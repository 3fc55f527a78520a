/*
 * Binds bank_card_manage_fragment, a LinearLayout root with a title bar, an add-card container, a
 * RecyclerView list and an included no-data section. Callers get a binding from inflate or from
 * bind on an existing root. bind requires all four children and converts the no_data view into a
 * NoDataBinding before storing it. A missing child ends in an exception naming its resource ID.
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

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class BankCardManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button widget.
   */
  @NonNull
  public final LinearLayout btnAddCard;

  /**
   * Nested binding for the included no-data section; its root is reached through noData.getRoot().
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private BankCardManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddCard, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bank_card_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardManageFragmentBinding bind(@NonNull View rootView) {
    // Order is btnAddCard, no_data, recyclerView, then titleBar. For example, if no_data is
    // missing, id holds R.id.no_data at the break and neither recyclerView nor titleBar is looked
    // up.
    int id;
    missingId: {
      id = R.id.btnAddCard;
      LinearLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after no_data is found; any exception from this nested bind propagates directly
      // rather than through the missing-ID message.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BankCardManageFragmentBinding((LinearLayout) rootView, btnAddCard, binding_noData,
          recyclerView, titleBar);
    }
    // getResourceName turns the failing ID into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
