/*
 * Holds typed references to the views of the fragment_staff_merchant_new layout, which has a
 * ConstraintLayout root, so callers read fields instead of looking views up by id. Both inflate
 * overloads end in bind. bind finds each of thirteen ids under the root in a fixed order and wraps
 * the included no-data layout in its own NoDataBinding. It calls the private constructor only once
 * every lookup has succeeded. If an id is absent, it stops at the first one and throws a
 * NullPointerException naming it, so a caller never gets a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentStaffMerchantNewBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. bind casts the passed view to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a view but a nested binding over the included layout with this id; its own
     * fields reach the views inside that include.
     */
    @NonNull
    public final NoDataBinding fragmentStaffMerchantNoData;

    @NonNull
    public final RecyclerView fragmentStaffMerchantRecy;

    @NonNull
    public final TextView fragmentStaffMerchantTips;

    @NonNull
    public final LinearLayout merchantSearchLl;

    @NonNull
    public final SmartRefreshLayout myStaffRefresh;

    @NonNull
    public final TextView nameMerchantDeviceOfflineCount;

    @NonNull
    public final TextView nameMerchantNoneDeviceCount;

    @NonNull
    public final TextView nameTotalMerchant;

    @NonNull
    public final ImageView shopTopImg;

    @NonNull
    public final TextView tvDateScreen;

    @NonNull
    public final TextView tvMerchantDeviceOfflineCount;

    @NonNull
    public final TextView tvMerchantNoneDeviceCount;

    @NonNull
    public final TextView tvTotalMerchantCount;

    /**
     * Private, so the only way to get an instance is bind, which has already checked every
     * argument against null.
     */
    private FragmentStaffMerchantNewBinding(@NonNull ConstraintLayout rootView,
        @NonNull NoDataBinding fragmentStaffMerchantNoData,
        @NonNull RecyclerView fragmentStaffMerchantRecy, @NonNull TextView fragmentStaffMerchantTips,
        @NonNull LinearLayout merchantSearchLl, @NonNull SmartRefreshLayout myStaffRefresh,
        @NonNull TextView nameMerchantDeviceOfflineCount,
        @NonNull TextView nameMerchantNoneDeviceCount, @NonNull TextView nameTotalMerchant,
        @NonNull ImageView shopTopImg, @NonNull TextView tvDateScreen,
        @NonNull TextView tvMerchantDeviceOfflineCount,
        @NonNull TextView tvMerchantNoneDeviceCount, @NonNull TextView tvTotalMerchantCount) {
        this.rootView = rootView;
        this.fragmentStaffMerchantNoData = fragmentStaffMerchantNoData;
        this.fragmentStaffMerchantRecy = fragmentStaffMerchantRecy;
        this.fragmentStaffMerchantTips = fragmentStaffMerchantTips;
        this.merchantSearchLl = merchantSearchLl;
        this.myStaffRefresh = myStaffRefresh;
        this.nameMerchantDeviceOfflineCount = nameMerchantDeviceOfflineCount;
        this.nameMerchantNoneDeviceCount = nameMerchantNoneDeviceCount;
        this.nameTotalMerchant = nameTotalMerchant;
        this.shopTopImg = shopTopImg;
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

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to be turned
     * into LayoutParams for.
     */
    @NonNull
    public static FragmentStaffMerchantNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffMerchantNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater, but attaching is always false. The root's layout_
        // attributes still become LayoutParams suited to that parent, and the view stays detached
        // until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_staff_merchant_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already built from this layout. Its root must be a ConstraintLayout, or the
     * cast in the return throws ClassCastException.
     */
    @NonNull
    public static FragmentStaffMerchantNewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Each failed check breaks to the code after this block, with id still holding the id that
        // failed. Reaching the return means all thirteen lookups succeeded.
        missingId: {
            id = R.id.fragment_staff_merchant_no_data;
            // The include is found as a plain View first and only then wrapped, so any check of
            // the views inside it happens in NoDataBinding.bind.
            View fragmentStaffMerchantNoData = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffMerchantNoData == null) {
                break missingId;
            }
            NoDataBinding binding_fragmentStaffMerchantNoData = NoDataBinding.bind(fragmentStaffMerchantNoData);

            id = R.id.fragment_staff_merchant_recy;
            // The generic result is cast to RecyclerView on assignment. If the layout has a view
            // of another class under this id, this throws ClassCastException instead of breaking
            // out.
            RecyclerView fragmentStaffMerchantRecy = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffMerchantRecy == null) {
                break missingId;
            }

            id = R.id.fragment_staff_merchant_tips;
            TextView fragmentStaffMerchantTips = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffMerchantTips == null) {
                break missingId;
            }

            id = R.id.merchant_search_ll;
            LinearLayout merchantSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (merchantSearchLl == null) {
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

            id = R.id.shop_top_img;
            ImageView shopTopImg = ViewBindings.findChildViewById(rootView, id);
            if (shopTopImg == null) {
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

            return new FragmentStaffMerchantNewBinding((ConstraintLayout) rootView,
                binding_fragmentStaffMerchantNoData, fragmentStaffMerchantRecy,
                fragmentStaffMerchantTips, merchantSearchLl, myStaffRefresh,
                nameMerchantDeviceOfflineCount, nameMerchantNoneDeviceCount, nameTotalMerchant,
                shopTopImg, tvDateScreen, tvMerchantDeviceOfflineCount, tvMerchantNoneDeviceCount,
                tvTotalMerchantCount);
        }
        // Turns the numeric id into its full resource name. For example, if only the RecyclerView
        // were absent, id holds R.id.fragment_staff_merchant_recy and the message ends with
        // ':id/fragment_staff_merchant_recy'.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is reported, because the checks after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
