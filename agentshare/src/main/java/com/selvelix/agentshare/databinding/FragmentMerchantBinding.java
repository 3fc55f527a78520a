/*
 * Gives typed references to the views of the fragment_merchant layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root view to bind. Both routes end in bind, which looks up each
 * required child by id. If any child is absent it stops at that view and throws; otherwise it
 * builds one holder whose public final fields point at the found views. The root is kept private
 * and returned by getRoot as a LinearLayout, and the no-data area is held as a NoDataBinding
 * rather than as a plain view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the binding built from the included no-data view rather than that view itself, so the
   * include's own children are reached through this object.
   */
  @NonNull
  public final NoDataBinding myMerchantNoData;

  @NonNull
  public final SmartRefreshLayout myMerchantRefresh;

  @NonNull
  public final TextView nameMerchantDeviceOfflineCount;

  @NonNull
  public final TextView nameMerchantNoneDeviceCount;

  @NonNull
  public final TextView nameTotalMerchant;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvDateScreen;

  @NonNull
  public final TextView tvMerchantDeviceOfflineCount;

  @NonNull
  public final TextView tvMerchantNoneDeviceCount;

  @NonNull
  public final TextView tvTotalMerchantCount;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each
   * argument as given and checks nothing, because bind has already rejected any absent view before
   * calling it.
   */
  private FragmentMerchantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull NoDataBinding myMerchantNoData, @NonNull SmartRefreshLayout myMerchantRefresh,
      @NonNull TextView nameMerchantDeviceOfflineCount,
      @NonNull TextView nameMerchantNoneDeviceCount, @NonNull TextView nameTotalMerchant,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleBar,
      @NonNull TextView tvDateScreen, @NonNull TextView tvMerchantDeviceOfflineCount,
      @NonNull TextView tvMerchantNoneDeviceCount, @NonNull TextView tvTotalMerchantCount) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.myMerchantNoData = myMerchantNoData;
    this.myMerchantRefresh = myMerchantRefresh;
    this.nameMerchantDeviceOfflineCount = nameMerchantDeviceOfflineCount;
    this.nameMerchantNoneDeviceCount = nameMerchantNoneDeviceCount;
    this.nameTotalMerchant = nameTotalMerchant;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDateScreen = tvDateScreen;
    this.tvMerchantDeviceOfflineCount = tvMerchantDeviceOfflineCount;
    this.tvMerchantNoneDeviceCount = tvMerchantNoneDeviceCount;
    this.tvTotalMerchantCount = tvTotalMerchantCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout. After inflate this is the
    // top view of fragment_merchant, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way LayoutInflater returns the layout's own root
    // rather than parent, which is the view bind needs, while a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found, for the error message below.
    int id;
    // Each step sets id before searching, so the first absent view breaks out carrying its own id.
    // Lookups run in the listed order, so only the first missing view is reported even when
    // several are absent. For example, if ivSearch is found but my_merchant_no_data is not, id
    // equals R.id.my_merchant_no_data at the break and the later views are never searched.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.my_merchant_no_data;
      View myMerchantNoData = ViewBindings.findChildViewById(rootView, id);
      if (myMerchantNoData == null) {
        break missingId;
      }
      // This runs only after the null check, so NoDataBinding.bind always receives a view that was
      // actually found.
      NoDataBinding binding_myMerchantNoData = NoDataBinding.bind(myMerchantNoData);

      id = R.id.my_merchant_refresh;
      SmartRefreshLayout myMerchantRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myMerchantRefresh == null) {
        break missingId;
      }

      id = R.id.nameMerchantDeviceOfflineCount;
      TextView nameMerchantDeviceOfflineCount = ViewBindings.findChildViewById(rootView, id);
      if (nameMerchantDeviceOfflineCount == null) {
        break missingId;
      }

      id = R.id.nameMerchantNoneDeviceCount;
      TextView nameMerchantNoneDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (nameMerchantNoneDeviceCount == null) {
        break missingId;
      }

      id = R.id.nameTotalMerchant;
      TextView nameTotalMerchant = ViewBindings.findChildViewById(rootView, id);
      if (nameTotalMerchant == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDateScreen;
      TextView tvDateScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDateScreen == null) {
        break missingId;
      }

      id = R.id.tvMerchantDeviceOfflineCount;
      TextView tvMerchantDeviceOfflineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeviceOfflineCount == null) {
        break missingId;
      }

      id = R.id.tvMerchantNoneDeviceCount;
      TextView tvMerchantNoneDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNoneDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvTotalMerchantCount;
      TextView tvTotalMerchantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMerchantCount == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not a LinearLayout, which can happen when bind is called
      // directly on some other view.
      return new FragmentMerchantBinding((LinearLayout) rootView, ivSearch, binding_myMerchantNoData,
          myMerchantRefresh, nameMerchantDeviceOfflineCount, nameMerchantNoneDeviceCount,
          nameTotalMerchant, recyclerView, titleBar, tvDateScreen, tvMerchantDeviceOfflineCount,
          tvMerchantNoneDeviceCount, tvTotalMerchantCount);
    }
    // This line is reached only through a break, so id is the first missing view. getResourceName
    // gives a form like com.selvelix.agentshare:id/ivSearch, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception, so no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
