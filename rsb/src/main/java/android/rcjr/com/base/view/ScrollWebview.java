/*
 * WebView that sorts each scroll change into reaching the bottom, being at the top, or ordinary
 * scrolling, and reports it to the listener set with setCustomOnScrollChangeListener.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebview extends WebView {
    public ScrollWebview.OnScrollChangeListener listener;

    public ScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height times scale gives the content's on-screen height, which is compared with
        // the bottom edge of the visible area. Example: content 1000 at scale 2.0 is 2000, and
        // view height 800 plus scrollY 1200 is also 2000, so the difference is 0 and onPageEnd
        // fires. The bottom test comes before the top test.
        float ml = Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY()));
        if (ml < 1) {// 与内容底部相差不足1像素即视为到达页面底部
            // Each branch calls the listener directly, so it must be set before the first scroll.
            listener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setCustomOnScrollChangeListener(ScrollWebview.OnScrollChangeListener listener) {
        this.listener = listener;
    }
}
