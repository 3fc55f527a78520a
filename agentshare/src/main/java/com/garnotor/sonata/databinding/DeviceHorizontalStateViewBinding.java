/*
 * Binds a card layout holding an index text, a label text and a relative layout to typed fields.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind checks each required child in turn
 * and throws if one is absent, so a binding never holds a null child.
 */
package com.garnotor.sonata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.R;

public final class DeviceHorizontalStateViewBinding implements ViewBinding {
    public final CardView deviceHorizontalStateCard;
    public final TextView deviceHorizontalStateIndex;
    public final TextView deviceHorizontalStateLabel;
    public final RelativeLayout deviceHorizontalStateRl;
    private final CardView rootView;

    /**
     * bind passes the same CardView as rootView and deviceHorizontalStateCard, so both fields
     * reference one object.
     */
    private DeviceHorizontalStateViewBinding(CardView rootView, CardView deviceHorizontalStateCard, TextView deviceHorizontalStateIndex, TextView deviceHorizontalStateLabel, RelativeLayout deviceHorizontalStateRl) {
        this.rootView = rootView;
        this.deviceHorizontalStateCard = deviceHorizontalStateCard;
        this.deviceHorizontalStateIndex = deviceHorizontalStateIndex;
        this.deviceHorizontalStateLabel = deviceHorizontalStateLabel;
        this.deviceHorizontalStateRl = deviceHorizontalStateRl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static DeviceHorizontalStateViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the new view itself, which is
     * then added by hand; when attachToParent is true, viewGroup must be non-null.
     */
    public static DeviceHorizontalStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.device_horizontal_state_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DeviceHorizontalStateViewBinding bind(View view) {
        CardView cardView = (CardView) view;
        // id always holds the ID looked up last, so the exception names the first absent child;
        // for example, if the index is found but the label is missing, the message reports
        // device_horizontal_state_label.
        int id = R.id.device_horizontal_state_index;
        TextView indexView = (TextView) ViewBindings.findChildViewById(view, id);
        if (indexView != null) {
            id = R.id.device_horizontal_state_label;
            TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelView != null) {
                id = R.id.device_horizontal_state_rl;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    return new DeviceHorizontalStateViewBinding(cardView, cardView, indexView, labelView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
