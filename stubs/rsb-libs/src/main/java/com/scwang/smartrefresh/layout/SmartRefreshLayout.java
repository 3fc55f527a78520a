// Stand-in for SmartRefreshLayout 1.0.x: shows its content child; pulling down at the top refreshes, pulling up at the bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    /** A pull this far (in dp) starts a refresh or a load. */
    private static final int TRIGGER_DP = 60;

    private int state = NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loadmoreWhenContentNotFull;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private final int touchSlop;
    private float downY;
    private int dragging; // 0, REFRESHING (pulling down) or LOADING (pulling up)

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        loadmoreWhenContentNotFull = enable;
        return this;
    }

    /** Starts a refresh from code (the pull gesture may be disabled); false while one is running. */
    @Override
    public boolean autoRefresh() {
        if (state != NONE) return false;
        state = REFRESHING;
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else finishRefresh();
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) state = NONE;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == LOADING) state = NONE;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && refreshListener != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        if (!enableLoadmore || loadmoreListener == null || content == null || content.canScrollVertically(1)) return false;
        // content that cannot scroll either way does not fill the layout
        return loadmoreWhenContentNotFull || content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == NONE && dragging == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && canPullDown()) dragging = REFRESHING;
            else if (dy < -touchSlop && canPullUp()) dragging = LOADING;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && state == NONE) {
                    if (dy > touchSlop && canPullDown()) dragging = REFRESHING;
                    else if (dy < -touchSlop && canPullUp()) dragging = LOADING;
                }
                if (dragging != 0 && content != null) {
                    // While dragging, only the content moves, by half the finger's travel, and no
                    // header or footer view is drawn, unlike the library, which pulls its header
                    // or footer into view.
                    content.setTranslationY(dragging == REFRESHING ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content snaps back on release even when a refresh or load starts, whereas
                // the library holds its header or footer in view until finishRefresh or
                // finishLoadmore is called.
                if (content != null) content.setTranslationY(0);
                boolean far = Math.abs(dy) >= TRIGGER_DP * getResources().getDisplayMetrics().density;
                if (dragging != 0 && far && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    state = dragging;
                    if (dragging == REFRESHING) refreshListener.onRefresh(this);
                    else if (dragging == LOADING) loadmoreListener.onLoadmore(this);
                }
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
