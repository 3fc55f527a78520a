/*
 * Holds typed references to the views of the fragment_staff_operation_log layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks eleven ids in a fixed
 * order. Two of those ids are includes, each wrapped in its own nested binding, NoDataBinding or
 * NoMoreDataBinding, before the next lookup. The private constructor runs only after every check
 * has passed, so callers get either a complete binding or a NullPointerException that names the
 * first absent id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentStaffOperationLogBinding implements ViewBinding {
    /**
     * Private root, exposed typed as ConstraintLayout through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox fragmentStaffOperationLogDateChoose;

    @NonNull
    public final RelativeLayout fragmentStaffOperationLogDateChooseRl;

    /**
     * A nested binding over an included layout rather than a view; its own fields reach the views
     * inside that include.
     */
    @NonNull
    public final NoDataBinding fragmentStaffOperationLogNoData;

    /**
     * A second nested binding, of a different type, over the include with the no_more_data id.
     */
    @NonNull
    public final NoMoreDataBinding fragmentStaffOperationLogNoMoreData;

    @NonNull
    public final LinearLayout fragmentStaffOperationLogRlLl;

    @NonNull
    public final RecyclerView fragmentStaffOperationLogRlRecy;

    @NonNull
    public final TitleBar fragmentStaffOperationLogRlTitle;

    /**
     * Typed as plain View, so bind makes no narrowing cast for it and accepts any view class under
     * this id.
     */
    @NonNull
    public final View fragmentStaffOperationLogRlTitleLine;

    @NonNull
    public final CheckBox fragmentStaffOperationLogTypeChoose;

    @NonNull
    public final RelativeLayout fragmentStaffOperationLogTypeChooseRl;

    @NonNull
    public final SmartRefreshLayout fragmentStaffOperationRefresh;

    /**
     * Private, so the only path to an instance is bind, where all eleven arguments have already
     * been found.
     */
    private FragmentStaffOperationLogBinding(@NonNull ConstraintLayout rootView,
        @NonNull CheckBox fragmentStaffOperationLogDateChoose,
        @NonNull RelativeLayout fragmentStaffOperationLogDateChooseRl,
        @NonNull NoDataBinding fragmentStaffOperationLogNoData,
        @NonNull NoMoreDataBinding fragmentStaffOperationLogNoMoreData,
        @NonNull LinearLayout fragmentStaffOperationLogRlLl,
        @NonNull RecyclerView fragmentStaffOperationLogRlRecy,
        @NonNull TitleBar fragmentStaffOperationLogRlTitle,
        @NonNull View fragmentStaffOperationLogRlTitleLine,
        @NonNull CheckBox fragmentStaffOperationLogTypeChoose,
        @NonNull RelativeLayout fragmentStaffOperationLogTypeChooseRl,
        @NonNull SmartRefreshLayout fragmentStaffOperationRefresh) {
        this.rootView = rootView;
        this.fragmentStaffOperationLogDateChoose = fragmentStaffOperationLogDateChoose;
        this.fragmentStaffOperationLogDateChooseRl = fragmentStaffOperationLogDateChooseRl;
        this.fragmentStaffOperationLogNoData = fragmentStaffOperationLogNoData;
        this.fragmentStaffOperationLogNoMoreData = fragmentStaffOperationLogNoMoreData;
        this.fragmentStaffOperationLogRlLl = fragmentStaffOperationLogRlLl;
        this.fragmentStaffOperationLogRlRecy = fragmentStaffOperationLogRlRecy;
        this.fragmentStaffOperationLogRlTitle = fragmentStaffOperationLogRlTitle;
        this.fragmentStaffOperationLogRlTitleLine = fragmentStaffOperationLogRlTitleLine;
        this.fragmentStaffOperationLogTypeChoose = fragmentStaffOperationLogTypeChoose;
        this.fragmentStaffOperationLogTypeChooseRl = fragmentStaffOperationLogTypeChooseRl;
        this.fragmentStaffOperationRefresh = fragmentStaffOperationRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffOperationLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Given a parent, it still builds LayoutParams for that
        // parent from the root's attributes.
        View root = inflater.inflate(R.layout.fragment_staff_operation_log, parent, false);
        // Attaching is done by hand and only on request; parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root built from this layout elsewhere. It must be a ConstraintLayout, or the cast
     * in the return throws ClassCastException.
     */
    @NonNull
    public static FragmentStaffOperationLogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The label gives every failed check a single exit to the error code below, with id left
        // at the id that failed.
        missingId: {
            id = R.id.fragment_staff_operation_log_date_choose;
            // The generic findChildViewById result is cast to CheckBox on assignment. A view of
            // another class under this id therefore throws ClassCastException rather than breaking
            // out.
            CheckBox fragmentStaffOperationLogDateChoose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogDateChoose == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_date_choose_rl;
            RelativeLayout fragmentStaffOperationLogDateChooseRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogDateChooseRl == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_no_data;
            // The include is found as a plain View first and only then wrapped, so any check of
            // the views inside it happens in NoDataBinding.bind.
            View fragmentStaffOperationLogNoData = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogNoData == null) {
                break missingId;
            }
            NoDataBinding binding_fragmentStaffOperationLogNoData = NoDataBinding.bind(fragmentStaffOperationLogNoData);

            id = R.id.fragment_staff_operation_log_no_more_data;
            // Same two-step pattern as the no-data include: locate the view, then wrap it before
            // the next id is tried.
            View fragmentStaffOperationLogNoMoreData = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogNoMoreData == null) {
                break missingId;
            }
            NoMoreDataBinding binding_fragmentStaffOperationLogNoMoreData = NoMoreDataBinding.bind(fragmentStaffOperationLogNoMoreData);

            id = R.id.fragment_staff_operation_log_rl_ll;
            LinearLayout fragmentStaffOperationLogRlLl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogRlLl == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_rl_recy;
            RecyclerView fragmentStaffOperationLogRlRecy = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogRlRecy == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_rl_title;
            TitleBar fragmentStaffOperationLogRlTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogRlTitle == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_rl_title_line;
            View fragmentStaffOperationLogRlTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogRlTitleLine == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_type_choose;
            CheckBox fragmentStaffOperationLogTypeChoose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogTypeChoose == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_log_type_choose_rl;
            RelativeLayout fragmentStaffOperationLogTypeChooseRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationLogTypeChooseRl == null) {
                break missingId;
            }

            id = R.id.fragment_staff_operation_refresh;
            SmartRefreshLayout fragmentStaffOperationRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStaffOperationRefresh == null) {
                break missingId;
            }

            return new FragmentStaffOperationLogBinding((ConstraintLayout) rootView,
                fragmentStaffOperationLogDateChoose, fragmentStaffOperationLogDateChooseRl,
                binding_fragmentStaffOperationLogNoData,
                binding_fragmentStaffOperationLogNoMoreData, fragmentStaffOperationLogRlLl,
                fragmentStaffOperationLogRlRecy, fragmentStaffOperationLogRlTitle,
                fragmentStaffOperationLogRlTitleLine, fragmentStaffOperationLogTypeChoose,
                fragmentStaffOperationLogTypeChooseRl, fragmentStaffOperationRefresh);
        }
        // For example, if the refresh layout were the only absent view, ten checks pass, id holds
        // R.id.fragment_staff_operation_refresh, and the message ends with
        // ':id/fragment_staff_operation_refresh'.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is reported, because the checks after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
