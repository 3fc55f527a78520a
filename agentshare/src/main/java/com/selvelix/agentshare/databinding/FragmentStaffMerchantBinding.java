/*
 * Binds the fragment_staff_merchant layout, whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout, a TitleBar, an ImageView and eight TextViews, plus an included view wrapped
 * in a NoDataBinding. inflate builds the tree and passes the root to bind. bind checks the
 * thirteen child ids in a fixed order and wraps the included view as soon as it is found. It then
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * The root type here is ConstraintLayout. getRoot returns it as that type, and bind's final cast
 * requires it.
 */
public final class FragmentStaffMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included view rather than the raw view, so the views inside it
   * are reached through the NoDataBinding object, not through this class.
   */
  @NonNull
  public final NoDataBinding fragmentStaffMerchantNoData;

  @NonNull
  public final RecyclerView fragmentStaffMerchantRecy;

  @NonNull
  public final TextView fragmentStaffMerchantTips;

  @NonNull
  public final TitleBar fragmentStaffMerchantTitle;

  @NonNull
  public final ImageView merchantSearch;

  @NonNull
  public final SmartRefreshLayout myStaffRefresh;

  @NonNull
  public final TextView nameMerchantDeviceOfflineCount;

  @NonNull
  public final TextView nameMerchantNoneDeviceCount;

  @NonNull
  public final TextView nameTotalMerchant;

  @NonNull
  public final TextView tvDateScreen;

  @NonNull
  public final TextView tvMerchantDeviceOfflineCount;

  @NonNull
  public final TextView tvMerchantNoneDeviceCount;

  @NonNull
  public final TextView tvTotalMerchantCount;

  /**
   * Takes the nested NoDataBinding, not the view found for it. bind creates that binding before
   * calling here.
   */
  private FragmentStaffMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding fragmentStaffMerchantNoData,
      @NonNull RecyclerView fragmentStaffMerchantRecy, @NonNull TextView fragmentStaffMerchantTips,
      @NonNull TitleBar fragmentStaffMerchantTitle, @NonNull ImageView merchantSearch,
      @NonNull SmartRefreshLayout myStaffRefresh,
      @NonNull TextView nameMerchantDeviceOfflineCount,
      @NonNull TextView nameMerchantNoneDeviceCount, @NonNull TextView nameTotalMerchant,
      @NonNull TextView tvDateScreen, @NonNull TextView tvMerchantDeviceOfflineCount,
      @NonNull TextView tvMerchantNoneDeviceCount, @NonNull TextView tvTotalMerchantCount) {
    this.rootView = rootView;
    this.fragmentStaffMerchantNoData = fragmentStaffMerchantNoData;
    this.fragmentStaffMerchantRecy = fragmentStaffMerchantRecy;
    this.fragmentStaffMerchantTips = fragmentStaffMerchantTips;
    this.fragmentStaffMerchantTitle = fragmentStaffMerchantTitle;
    this.merchantSearch = merchantSearch;
    this.myStaffRefresh = myStaffRefresh;
    this.nameMerchantDeviceOfflineCount = nameMerchantDeviceOfflineCount;
    this.nameMerchantNoneDeviceCount = nameMerchantNoneDeviceCount;
    this.nameTotalMerchant = nameTotalMerchant;
    this.tvDateScreen = tvDateScreen;
    this.tvMerchantDeviceOfflineCount = tvMerchantDeviceOfflineCount;
    this.tvMerchantNoneDeviceCount = tvMerchantNoneDeviceCount;
    this.tvTotalMerchantCount = tvTotalMerchantCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done explicitly
    // afterwards, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.fragment_staff_merchant, parent, false);
    // A true flag with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The included view is looked up as a plain View because it is needed only as input to
      // NoDataBinding.bind.
      id = R.id.fragment_staff_merchant_no_data;
      View fragmentStaffMerchantNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffMerchantNoData == null) {
        break missingId;
      }
      // The wrap happens right after the null check and before any later id is searched. So if
      // NoDataBinding.bind throws, that failure comes before any check on the views below.
      NoDataBinding binding_fragmentStaffMerchantNoData = NoDataBinding.bind(fragmentStaffMerchantNoData);

      // From here the usual pattern resumes: id is set first, so a break reports this view. If the
      // RecyclerView is absent, the message names fragment_staff_merchant_recy.
      id = R.id.fragment_staff_merchant_recy;
      RecyclerView fragmentStaffMerchantRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffMerchantRecy == null) {
        break missingId;
      }

      id = R.id.fragment_staff_merchant_tips;
      TextView fragmentStaffMerchantTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffMerchantTips == null) {
        break missingId;
      }

      id = R.id.fragment_staff_merchant_title;
      TitleBar fragmentStaffMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStaffMerchantTitle == null) {
        break missingId;
      }

      id = R.id.merchant_search;
      ImageView merchantSearch = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearch == null) {
        break missingId;
      }

      id = R.id.myStaffRefresh;
      SmartRefreshLayout myStaffRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myStaffRefresh == null) {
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

      // Reached only when all thirteen ids were found, and the first argument is the wrapped
      // binding. The argument order must follow the constructor's, because eight parameters share
      // the TextView type and a swap would still compile.
      return new FragmentStaffMerchantBinding((ConstraintLayout) rootView,
          binding_fragmentStaffMerchantNoData, fragmentStaffMerchantRecy, fragmentStaffMerchantTips,
          fragmentStaffMerchantTitle, merchantSearch, myStaffRefresh,
          nameMerchantDeviceOfflineCount, nameMerchantNoneDeviceCount, nameTotalMerchant,
          tvDateScreen, tvMerchantDeviceOfflineCount, tvMerchantNoneDeviceCount,
          tvTotalMerchantCount);
    }
    // id still holds the failed lookup, so the message names that view. An id absent from these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
