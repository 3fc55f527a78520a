/*
 * Implements MultiItemEntity so a multi-type adapter can choose a cell layout from getItemType,
 * and carries an int image, a title and a click listener for that cell.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.view.View;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the home function grid. Item type 1 is a plain cell, 2 a cell with a red dot.
 */
public class FunctionBean implements MultiItemEntity {

    private int id;
    private int itemType;
    private int image;
    private String title;
    private View.OnClickListener listener;

    /**
     * Delegates with item type 1, so new FunctionBean(5, img, "x", l).getItemType() returns 1; use
     * the five-argument form for type 2.
     */
    public FunctionBean(int id, int image, String title, View.OnClickListener listener) {
        this(id, 1, image, title, listener);
    }

    /**
     * Stores every argument as given, with no check that itemType is 1 or 2.
     */
    public FunctionBean(int id, int itemType, int image, String title, View.OnClickListener listener) {
        this.id = id;
        this.itemType = itemType;
        this.image = image;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
