/*
 * Gives typed access to the views of the fragment_agent_merchant_info layout, whose root is a
 * ConstraintLayout. Inflating through either inflate overload, or passing an existing tree to
 * bind, ends in one bind call. That call resolves the eight required children by id, wraps the
 * no-data child as a NoDataBinding and builds the object through the private constructor. Every
 * view reference is final and fixed at bind time.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentAgentMerchantInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the passed root to that type, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentAgentMerchantInfoBaseAmount;

  @NonNull
  public final TextView fragmentAgentMerchantInfoLineAmount;

  @NonNull
  public final LinearLayout fragmentAgentMerchantInfoLl;

  /**
   * A nested binding built from the child with id fragment_agent_merchant_info_no_data, giving
   * access to that included view's own children.
   */
  @NonNull
  public final NoDataBinding fragmentAgentMerchantInfoNoData;

  @NonNull
  public final RecyclerView fragmentAgentMerchantInfoRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentMerchantInfoRefresh;

  @NonNull
  public final TextView fragmentAgentMerchantInfoShopAmount;

  @NonNull
  public final TitleBar fragmentAgentMerchantInfoTitle;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentAgentMerchantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentAgentMerchantInfoBaseAmount,
      @NonNull TextView fragmentAgentMerchantInfoLineAmount,
      @NonNull LinearLayout fragmentAgentMerchantInfoLl,
      @NonNull NoDataBinding fragmentAgentMerchantInfoNoData,
      @NonNull RecyclerView fragmentAgentMerchantInfoRecy,
      @NonNull SmartRefreshLayout fragmentAgentMerchantInfoRefresh,
      @NonNull TextView fragmentAgentMerchantInfoShopAmount,
      @NonNull TitleBar fragmentAgentMerchantInfoTitle) {
    this.rootView = rootView;
    this.fragmentAgentMerchantInfoBaseAmount = fragmentAgentMerchantInfoBaseAmount;
    this.fragmentAgentMerchantInfoLineAmount = fragmentAgentMerchantInfoLineAmount;
    this.fragmentAgentMerchantInfoLl = fragmentAgentMerchantInfoLl;
    this.fragmentAgentMerchantInfoNoData = fragmentAgentMerchantInfoNoData;
    this.fragmentAgentMerchantInfoRecy = fragmentAgentMerchantInfoRecy;
    this.fragmentAgentMerchantInfoRefresh = fragmentAgentMerchantInfoRefresh;
    this.fragmentAgentMerchantInfoShopAmount = fragmentAgentMerchantInfoShopAmount;
    this.fragmentAgentMerchantInfoTitle = fragmentAgentMerchantInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating unattached and without parent layout params.
   */
  @NonNull
  public static FragmentAgentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation, because attach is always false there.
   * addView then runs only on request, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentAgentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing child, or with a ClassCastException
   * if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAgentMerchantInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip straight to the error code with id still set
    // to the id that failed. If line_amount is the first missing child, id holds
    // R.id.fragment_agent_merchant_info_line_amount there.
    missingId: {
      id = R.id.fragment_agent_merchant_info_base_amount;
      TextView fragmentAgentMerchantInfoBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoBaseAmount == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_line_amount;
      TextView fragmentAgentMerchantInfoLineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoLineAmount == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_ll;
      LinearLayout fragmentAgentMerchantInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoLl == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_no_data;
      // Kept as a View because only the NoDataBinding made from it is stored.
      View fragmentAgentMerchantInfoNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoNoData == null) {
        break missingId;
      }
      NoDataBinding binding_fragmentAgentMerchantInfoNoData = NoDataBinding.bind(fragmentAgentMerchantInfoNoData);

      id = R.id.fragment_agent_merchant_info_recy;
      RecyclerView fragmentAgentMerchantInfoRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_refresh;
      SmartRefreshLayout fragmentAgentMerchantInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_shop_amount;
      TextView fragmentAgentMerchantInfoShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoShopAmount == null) {
        break missingId;
      }

      id = R.id.fragment_agent_merchant_info_title;
      TitleBar fragmentAgentMerchantInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentMerchantInfoTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded.
      return new FragmentAgentMerchantInfoBinding((ConstraintLayout) rootView,
          fragmentAgentMerchantInfoBaseAmount, fragmentAgentMerchantInfoLineAmount,
          fragmentAgentMerchantInfoLl, binding_fragmentAgentMerchantInfoNoData,
          fragmentAgentMerchantInfoRecy, fragmentAgentMerchantInfoRefresh,
          fragmentAgentMerchantInfoShopAmount, fragmentAgentMerchantInfoTitle);
    }
    // Resolves the failed id to its resource name so the message names the missing view, for
    // example one ending in id/fragment_agent_merchant_info_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
