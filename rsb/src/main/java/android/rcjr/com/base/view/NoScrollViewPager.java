/*
 * Wraps ViewPager with a flag that decides whether touch reaches the pager's own drag handling.
 * Both touch entry points check the flag before calling the superclass. Pages can still be changed
 * from code while the flag is set.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off (setNoScroll(true)); pages then change only from
 * code.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while noScroll is true the superclass never sees the event and
        // no drag starts.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here while noScroll is true leaves touches with the child views of the
        // page.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
