/*
 * Binds the number-and-name layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate loads the layout and defers to bind, which requires both tvName and tvNumber and
 * otherwise throws.
 */
package com.garnotor.sonata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.R;

public final class NumberNameViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvNumber;

    /**
     * Constructor order is root, name view, number view, matching the order in which bind finds
     * them.
     */
    private NumberNameViewBinding(LinearLayout linearLayout, TextView tvName, TextView tvNumber) {
        this.rootView = linearLayout;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NumberNameViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater, so the returned view is the layout root;
     * addView is used instead when attachToParent is true, and viewGroup must then be non-null.
     */
    public static NumberNameViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.number_name_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static NumberNameViewBinding bind(View view) {
        int id = R.id.tvName;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameView != null) {
            id = R.id.tvNumber;
            TextView numberView = (TextView) ViewBindings.findChildViewById(view, id);
            if (numberView != null) {
                return new NumberNameViewBinding((LinearLayout) view, nameView, numberView);
            }
        }
        // id names whichever of tvName or tvNumber was looked up last, which is the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
