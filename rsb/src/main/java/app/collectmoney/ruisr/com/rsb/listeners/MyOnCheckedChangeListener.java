/*
 * Checked-change listener that captures a holder and an item when created and hands them to the
 * four-argument onCheckedChanged.
 */
package app.collectmoney.ruisr.com.rsb.listeners;

import android.widget.CompoundButton;

public abstract class MyOnCheckedChangeListener<V, T> implements CompoundButton.OnCheckedChangeListener {
    V helper = null;
    T item = null;

    public MyOnCheckedChangeListener(V helper, T item) {
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Forwards to the abstract overload, adding the stored holder and item.
        onCheckedChanged(buttonView, isChecked, helper, item);
    }

    public abstract void onCheckedChanged(CompoundButton buttonView, boolean isChecked, V helper, T item);
}
