/*
 * Binds the label layout, a FrameLayout root containing a CardView with a TextView, to typed
 * fields. The inflate overloads load the layout and call bind, which looks up card and then
 * textView, and throws if either is missing.
 */
package com.garnotor.sonata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.R;

public final class LabelViewBinding implements ViewBinding {
    public final CardView card;
    private final FrameLayout rootView;
    public final TextView textView;

    private LabelViewBinding(FrameLayout frameLayout, CardView cardView, TextView textView) {
        this.rootView = frameLayout;
        this.card = cardView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LabelViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so it returns the label root; attaching happens
     * afterwards and only when asked, and viewGroup is then required to be non-null.
     */
    public static LabelViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.label_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LabelViewBinding bind(View view) {
        // id is overwritten before each lookup, so a missing card is reported as card, and a found
        // card with missing text is reported as textView.
        int id = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new LabelViewBinding((FrameLayout) view, cardView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
