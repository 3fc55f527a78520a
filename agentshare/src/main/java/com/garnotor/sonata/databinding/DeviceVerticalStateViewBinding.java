/*
 * Binds the vertical state card layout to typed fields for its index text, label text and relative
 * layout. Either inflate method loads the layout and hands the result to bind, which can also be
 * used alone on a view inflated elsewhere. The field names and child IDs match those of the
 * horizontal card, so the vertical layout must declare those horizontal-named IDs for bind to
 * succeed.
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

public final class DeviceVerticalStateViewBinding implements ViewBinding {
    public final CardView deviceHorizontalStateCard;
    public final TextView deviceHorizontalStateIndex;
    public final TextView deviceHorizontalStateLabel;
    public final RelativeLayout deviceHorizontalStateRl;
    private final CardView rootView;

    /**
     * bind passes the root CardView as both rootView and deviceHorizontalStateCard.
     */
    private DeviceVerticalStateViewBinding(CardView rootView, CardView deviceHorizontalStateCard, TextView deviceHorizontalStateIndex, TextView deviceHorizontalStateLabel, RelativeLayout deviceHorizontalStateRl) {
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

    public static DeviceVerticalStateViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the inflater returns the new view rather than viewGroup; the
     * manual addView then needs a non-null viewGroup when attachToParent is true.
     */
    public static DeviceVerticalStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.device_vertical_state_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DeviceVerticalStateViewBinding bind(View view) {
        // The cast fails with ClassCastException unless the given view is a CardView.
        CardView cardView = (CardView) view;
        int id = R.id.device_horizontal_state_index;
        TextView indexView = (TextView) ViewBindings.findChildViewById(view, id);
        if (indexView != null) {
            id = R.id.device_horizontal_state_label;
            TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelView != null) {
                id = R.id.device_horizontal_state_rl;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    return new DeviceVerticalStateViewBinding(cardView, cardView, indexView, labelView, relativeLayout);
                }
            }
        }
        // id still holds the last ID tried, which is the first child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
