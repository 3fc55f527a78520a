/*
 * Binds the simple dialog layout, a LinearLayout root holding one TextView, to typed fields. The
 * inflate overloads load the layout and pass the view to bind, which either finds the text view or
 * throws.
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

public final class DialogSimpleSonataBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;

    private DialogSimpleSonataBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSimpleSonataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater returns the inflated view itself; it is attached afterwards
     * only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static DialogSimpleSonataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_simple_sonata, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSimpleSonataBinding bind(View view) {
        int id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast to LinearLayout only after the child lookup succeeds, so a missing
            // textView is reported before any cast error can occur.
            return new DialogSimpleSonataBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
