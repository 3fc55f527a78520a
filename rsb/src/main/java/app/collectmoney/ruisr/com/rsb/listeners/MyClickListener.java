/*
 * Click listener that captures a holder, an item and a position when created and hands them, with
 * the clicked view, to onClickItem.
 */
package app.collectmoney.ruisr.com.rsb.listeners;

import android.view.View;

public abstract class MyClickListener<V, T> implements View.OnClickListener {
    V helper = null;
    T item = null;
    int position;

    /**
     * Leaves position at its default of 0.
     */
    public MyClickListener(V helper, T item) {
        this.helper = helper;
        this.item = item;
    }

    public MyClickListener(V helper, T item, int position) {
        this.helper = helper;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        onClickItem(v, helper, item, position);
    }

    public abstract void onClickItem(View v, V helper, T item, int position);
}
