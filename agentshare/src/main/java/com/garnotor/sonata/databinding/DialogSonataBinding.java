/*
 * Binds the dialog layout to typed fields: a FrameLayout root with a positive button, a content
 * container, a state image, a title and a bottom text. Both inflate overloads load the layout and
 * end in bind, which can also be called on a view inflated elsewhere. bind resolves the five
 * children in a fixed order and builds the binding only when every one is found, so none of the
 * public fields is ever null.
 */
package com.garnotor.sonata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.R;

public final class DialogSonataBinding implements ViewBinding {
    public final MaterialButton btnPositive;
    public final FrameLayout contentContainer;
    public final ImageView ivState;
    private final FrameLayout rootView;
    public final TextView tvBottomText;
    public final TextView tvTitle;

    private DialogSonataBinding(FrameLayout frameLayout, MaterialButton materialButton, FrameLayout contentContainer, ImageView imageView, TextView tvBottomText, TextView tvTitle) {
        this.rootView = frameLayout;
        this.btnPositive = materialButton;
        this.contentContainer = contentContainer;
        this.ivState = imageView;
        this.tvBottomText = tvBottomText;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogSonataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot false, the inflater returns the dialog root rather than viewGroup; addView
     * then attaches it only on request and needs a non-null viewGroup.
     */
    public static DialogSonataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_sonata, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSonataBinding bind(View view) {
        // Lookups run in the order btnPositive, contentContainer, ivState, tvBottomText, tvTitle,
        // and id is reassigned before each one. If ivState is absent, for example, the nesting
        // stops there and the message names ivState, even when later children are also absent.
        int id = R.id.btnPositive;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.contentContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.ivState;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.tvBottomText;
                    TextView bottomTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (bottomTextView != null) {
                        id = R.id.tvTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            return new DialogSonataBinding((FrameLayout) view, materialButton, frameLayout, imageView, bottomTextView, titleView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
