/*
 * Lets a child view be dragged to the right with ViewDragHelper. Touch events go to the helper,
 * and the callback keeps the child between 0 and the layout's width, reports each move to the
 * listener, and on release settles the child fully open or back at 0. computeScroll drives that
 * settle frame by frame. Reaching the full width finishes the context when it is an Activity.
 */
package android.rcjr.com.base.base.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a screen's content and lets it be dragged away from the chosen edge; released past half
 * its width, the screen's activity finishes. The listener follows the drag.
 */
public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT
    }

    public interface SwipeBackListener {
        /**
         * fractionAnchor: drag as a part of the finish distance; fractionScreen: as a part of the
         * width.
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }

    private DragEdge dragEdge = DragEdge.LEFT;
    private SwipeBackListener listener;
    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child is captured, since LEFT is the only edge.
                return dragEdge == DragEdge.LEFT;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper treat the child as draggable sideways.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Content moves only rightward, and by at most one width.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (listener != null && getWidth() > 0) {
                    float screen = (float) left / getWidth();
                    // The anchor fraction is twice the screen fraction, capped at 1. On a
                    // 1080-wide layout, left 270 gives 0.25 and 0.5, and left 540 gives 0.5 and 1.
                    listener.onViewPositionChanged(Math.min(1f, screen * 2), screen);
                }
                if (left >= getWidth() && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Only the position decides, not the fling speed: past half the width the child
                // slides off, otherwise it goes back to 0.
                int left = releasedChild.getLeft() > getWidth() / 2 ? getWidth() : 0;
                // True while movement remains; the redraw then calls computeScroll, which keeps
                // settling.
                if (dragHelper.settleCapturedViewAt(left, 0)) {
                    postInvalidateOnAnimation();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
