/*
 * Holds typed references to the views of the fragment_staff_modifym_mobile layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind checks seven ids in a fixed order and
 * builds the instance only when all are found; otherwise it throws a NullPointerException naming
 * the first absent id. The lookups cast to the declared field types, including the TitleBar widget
 * from an outside package.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentStaffModifymMobileBinding implements ViewBinding {
    /**
     * Private root. getRoot returns it typed as LinearLayout, matching the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCommit;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final EditText newMobile;

    @NonNull
    public final TextView record;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText tvReason;

    private FragmentStaffModifymMobileBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialButton btnCommit, @NonNull TextView mobile, @NonNull EditText newMobile,
        @NonNull TextView record, @NonNull TextView textNum, @NonNull TitleBar titleBar,
        @NonNull EditText tvReason) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.mobile = mobile;
        this.newMobile = newMobile;
        this.record = record;
        this.textNum = textNum;
        this.titleBar = titleBar;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffModifymMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffModifymMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes apply. The
        // addView below attaches only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_staff_modifym_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffModifymMobileBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // A failed check breaks out of this block with id set to the id being looked up, so the
        // code after the block knows which one failed.
        missingId: {
            id = R.id.btnCommit;
            MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            // Some field names differ from their ids, such as newMobile for new_mobile. Only the
            // id has to match the layout.
            id = R.id.new_mobile;
            EditText newMobile = ViewBindings.findChildViewById(rootView, id);
            if (newMobile == null) {
                break missingId;
            }

            id = R.id.record;
            TextView record = ViewBindings.findChildViewById(rootView, id);
            if (record == null) {
                break missingId;
            }

            id = R.id.textNum;
            TextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvReason;
            EditText tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentStaffModifymMobileBinding((LinearLayout) rootView, btnCommit,
                mobile, newMobile, record, textNum, titleBar, tvReason);
        }
        // For example, if tvReason were the only absent view, the six earlier checks pass, id
        // holds R.id.tvReason, and the message ends with ':id/tvReason'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
