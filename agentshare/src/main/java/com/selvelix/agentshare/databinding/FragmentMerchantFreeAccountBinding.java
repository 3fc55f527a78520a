/*
 * Gives typed references to the fragment_merchant_free_account layout: an accountNum text view, a
 * RecyclerView, a SmartRefreshLayout, a TitleBar, and a NoDataBinding for the no-data include, all
 * under a LinearLayout root. Both inflate methods lead into bind, which looks up the five required
 * children in order. It either returns a filled holder or throws, naming the first id it could not
 * find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentMerchantFreeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNum;

  /**
   * Stores the binding of the included no-data layout, not the included view, so its children are
   * reached through this object.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  private FragmentMerchantFreeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNum, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountNum = accountNum;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The optional parent only lends layout
    // parameters here and is added to below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchant_free_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantFreeAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. For
    // example, if accountNum, no_data and recyclerView are found but refresh is not, id is
    // R.id.refresh and titleBar is never searched.
    missingId: {
      id = R.id.accountNum;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. The NoDataBinding replaces the raw included
      // view as the value kept for the noData field.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast to LinearLayout throws
      // ClassCastException if bind was called on a root of another type.
      return new FragmentMerchantFreeAccountBinding((LinearLayout) rootView, accountNum,
          binding_noData, recyclerView, refresh, titleBar);
    }
    // Turns the remembered id into its resource name so the message is readable.
    // Resources.getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
