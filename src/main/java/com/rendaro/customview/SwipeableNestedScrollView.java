/*
 * Scroll container that claims a touch stream only when the base NestedScrollView would and its
 * gesture detector sees a scroll that is more vertical than horizontal. The constructor also turns
 * off the edge fade.
 */
package com.rendaro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that intercepts touches only for mostly vertical scrolls,
 * leaving horizontal swipes to its children
 */
public final class SwipeableNestedScrollView extends NestedScrollView {
    public final GestureDetector gestureDetector;

    public SwipeableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        // The detector is called before the && is resolved, so it sees every event, including the
        // down it needs to measure later moves.
        return gestureDetector.onTouchEvent(ev) && result;
    }

    public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Equal distances count as horizontal and are not intercepted.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
