/*
 * Binds a list row with a FrameLayout root to three NumberNameView children and one TextView.
 * inflate builds the row and delegates to bind. bind finds all four views in order and either
 * returns them together or throws a NullPointerException naming the first id it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.NumberNameView;
import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file {@code list_item_zero_order_too_much_fragment.xml}.
 */
public final class ListItemZeroOrderTooMuchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberNameView orderNo;

  @NonNull
  public final NumberNameView proportion;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final NumberNameView zeroOrderNum;

  /**
   * Private. bind is its only caller and passes only views that were found.
   */
  private ListItemZeroOrderTooMuchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NumberNameView orderNo, @NonNull NumberNameView proportion,
      @NonNull TextView tvSN, @NonNull NumberNameView zeroOrderNum) {
    this.rootView = rootView;
    this.orderNo = orderNo;
    this.proportion = proportion;
    this.tvSN = tvSN;
    this.zeroOrderNum = zeroOrderNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZeroOrderTooMuchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZeroOrderTooMuchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToParent is honored by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_zero_order_too_much_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZeroOrderTooMuchFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // All four ids here come from the module's own R class. On a break, id still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.orderNo;
      NumberNameView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.proportion;
      NumberNameView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // Last lookup. If only zeroOrderNum is absent, the three earlier views are found and then
      // discarded before the throw.
      id = R.id.zeroOrderNum;
      NumberNameView zeroOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (zeroOrderNum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout. Any other root type throws
      // ClassCastException.
      return new ListItemZeroOrderTooMuchFragmentBinding((FrameLayout) rootView, orderNo,
          proportion, tvSN, zeroOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
