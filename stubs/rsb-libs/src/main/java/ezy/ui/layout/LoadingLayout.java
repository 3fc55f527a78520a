// Stand-in for ezy LoadingLayout: shows either its content child or an empty view inflated from the layout set for it.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
    public interface OnInflateListener {
        void onInflate(View inflated);
    }

    private int emptyLayout;
    private View content, emptyView;
    private OnInflateListener onEmptyInflateListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
    }

    public LoadingLayout setEmpty(int layoutId) {
        if (emptyLayout != layoutId) {
            removeView(emptyView);
            emptyView = null;
            emptyLayout = layoutId;
        }
        return this;
    }

    /** rsb never shows the loading view, so its layout is not kept. */
    public LoadingLayout setLoading(int layoutId) {
        return this;
    }

    /** Called with the empty view each time it is inflated. */
    public LoadingLayout setOnEmptyInflateListener(OnInflateListener listener) {
        onEmptyInflateListener = listener;
        if (emptyView != null && listener != null) listener.onInflate(emptyView);
        return this;
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        if (emptyView == null && emptyLayout != 0) {
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            addView(emptyView);
            if (onEmptyInflateListener != null) onEmptyInflateListener.onInflate(emptyView);
        }
        show(emptyView);
    }

    private void show(View shown) {
        for (View v : new View[]{content, emptyView}) {
            if (v != null) v.setVisibility(v == shown ? VISIBLE : GONE);
        }
    }
}
