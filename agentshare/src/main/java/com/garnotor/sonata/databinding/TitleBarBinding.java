/*
 * Binds the title bar layout, a ConstraintLayout root with a back ImageView and a title TextView,
 * to typed fields. The inflate overloads load the layout and pass it to bind, which checks back
 * first and then title, and throws naming the first one absent.
 */
package com.garnotor.sonata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.R;

public final class TitleBarBinding implements ViewBinding {
    public final ImageView back;
    private final ConstraintLayout rootView;
    public final TextView title;

    private TitleBarBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TitleBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the ConstraintLayout root comes back instead of viewGroup; it is
     * added to viewGroup afterwards only if attachToParent is true, and viewGroup must then be
     * non-null.
     */
    public static TitleBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.title_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TitleBarBinding bind(View view) {
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // wrong root type surfaces as ClassCastException, not as the missing-view
                // exception.
                return new TitleBarBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
