/*
 * Builds the whole tab row in code on each setImages or setImagesTwo call. build clears the old
 * views and the three parallel lists, then adds one vertical icon-and-label tab per text, putting
 * the centre button before the middle tab. The lists share one index, the tab's order in the row,
 * so changeImage can walk them together. A tap first repaints through changeImage and then reports
 * the tab's position. Calling changeImage before any build does nothing, because the lists are
 * empty.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.graphics.Color;
import android.rcjr.com.base.util.Util;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screens: icon-and-text tabs with a centre button between their
 * halves. setImages lays out four tabs (positions 0-3); setImagesTwo two tabs, which take
 * positions 0 and 2 with the centre button in between. A tap highlights the tab and reports its
 * position; changeImage highlights from code.
 */
public class TabBar extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int position);
    }

    public interface OnCenterClickListener {
        void onClick();
    }

    /**
     * icons, labels and positions are filled together in build, so entry i of each list belongs to
     * the same tab.
     */
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    /**
     * Holds each tab's reported position, which differs from its list index in the two-tab layout:
     * index 1 reports position 2.
     */
    private final List<Integer> positions = new ArrayList<>();
    /**
     * The icon arrays are read by list index, not by position, so entry i must be the icon for the
     * i-th tab in the row.
     */
    private int[] selectIcons;
    private int[] normalIcons;
    /**
     * These are colour resource ids, because changeImage resolves them through
     * getResources().getColor, not ARGB values.
     */
    private int selectColor;
    private int normalColor;

    public TabBar(Context context) {
        super(context);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(int[] selectIcons, int[] normalIcons, String[] texts, int selectColor, int normalColor,
                          OnChangeListener changeListener, OnCenterClickListener centerListener) {
        build(selectIcons, normalIcons, texts, selectColor, normalColor, new int[]{0, 1, 2, 3}, changeListener, centerListener);
    }

    public void setImagesTwo(int[] selectIcons, int[] normalIcons, String[] texts, int selectColor, int normalColor,
                             OnChangeListener changeListener, OnCenterClickListener centerListener) {
        build(selectIcons, normalIcons, texts, selectColor, normalColor, new int[]{0, 2}, changeListener, centerListener);
    }

    /**
     * Highlights the tab at position; the others turn normal.
     */
    public void changeImage(int position) {
        for (int i = 0; i < icons.size(); i++) {
            // A tab is matched by its stored position. In the two-tab layout, changeImage(1)
            // therefore highlights nothing and leaves both tabs normal.
            boolean selected = positions.get(i) == position;
            icons.get(i).setImageResource(selected ? selectIcons[i] : normalIcons[i]);
            labels.get(i).setTextColor(getResources().getColor(selected ? selectColor : normalColor));
        }
    }

    private void build(int[] selectIcons, int[] normalIcons, String[] texts, int selectColor, int normalColor,
                       int[] tabPositions, final OnChangeListener changeListener, final OnCenterClickListener centerListener) {
        this.selectIcons = selectIcons;
        this.normalIcons = normalIcons;
        this.selectColor = selectColor;
        this.normalColor = normalColor;
        // Clearing the views and the lists together keeps them aligned when the bar is built
        // again.
        removeAllViews();
        icons.clear();
        labels.clear();
        positions.clear();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // texts decides how many tabs are made. It must be no longer than tabPositions (4 or 2),
        // and the icon arrays must be at least as long, or an index is out of range.
        for (int i = 0; i < texts.length; i++) {
            // The centre button goes in before tab index texts.length / 2. With 4 texts that is
            // before index 2, giving 0, 1, centre, 2, 3. With 2 texts it is before index 1.
            if (i == texts.length / 2) {
                addCenter(centerListener);
            }
            // position is copied into a final local so that each click listener reports its own
            // tab.
            final int position = tabPositions[i];
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(Util.dp2px(getContext(), 22), Util.dp2px(getContext(), 22)));
            TextView label = new TextView(getContext());
            label.setText(texts[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeImage(position);
                    if (changeListener != null) {
                        changeListener.onChange(position);
                    }
                }
            });
            // Width 0 with weight 1 shares the width left after the 44 dp centre button equally
            // among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            labels.add(label);
            positions.add(position);
        }
        // Position 0 is the first tab in both layouts. This call only repaints: it does not notify
        // changeListener.
        changeImage(0);
    }

    private void addCenter(final OnCenterClickListener centerListener) {
        TextView center = new TextView(getContext());
        center.setText("派发");
        center.setTextColor(Color.WHITE);
        center.setGravity(Gravity.CENTER);
        center.setBackgroundColor(Color.parseColor("#13b88a"));
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerListener != null) {
                    centerListener.onClick();
                }
            }
        });
        // The centre button is a fixed 44 dp square, converted to pixels for this screen's
        // density.
        int size = Util.dp2px(getContext(), 44);
        addView(center, new LayoutParams(size, size));
    }
}
