/*
 * Binds the list_item_home_shop_off_line_data layout: a ConstraintLayout root and four text views
 * exposed as final public fields. The inflate overloads create the view tree and pass it to bind.
 * bind resolves the children in a fixed order and throws on the first one that cannot be found.
 * Because the constructor is private, bind is the only way to get an instance, so a caller never
 * holds a binding with a null field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemHomeShopOffLineDataBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOffLineMerchant;

  @NonNull
  public final TextView tvOffLineSort;

  private ListItemHomeShopOffLineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvDetail, @NonNull TextView tvOffLineMerchant,
      @NonNull TextView tvOffLineSort) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDetail = tvDetail;
    this.tvOffLineMerchant = tvOffLineMerchant;
    this.tvOffLineSort = tvOffLineSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShopOffLineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopOffLineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is always inflated detached and
    // added below only on request.
    View root = inflater.inflate(R.layout.list_item_home_shop_off_line_data, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopOffLineDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order tvDay, tvDetail, tvOffLineMerchant, tvOffLineSort. If several
    // views are missing, only the first in that order is reported.
    missingId: {
      id = com.rsr.xiudian.R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvOffLineMerchant;
      TextView tvOffLineMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLineMerchant == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.tvOffLineSort;
      TextView tvOffLineSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLineSort == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ListItemHomeShopOffLineDataBinding((ConstraintLayout) rootView, tvDay, tvDetail,
          tvOffLineMerchant, tvOffLineSort);
    }
    // getResourceName turns the ID left by the failing step into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
