/*
 * Applies the same rule to a plain ScrollView: it intercepts touches only when its own ScrollView
 * logic and a gesture detector agree the scroll is mostly vertical. This lets children that swipe
 * horizontally keep their gestures. The edge fade is turned off at construction.
 */
package com.rendaro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ScrollView that intercepts touches only for mostly vertical scrolls,
 * leaving horizontal swipes to its children
 */
public final class SwipeableScrollView extends ScrollView {
    public final GestureDetector gestureDetector;

    public SwipeableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");

        boolean result = super.onInterceptTouchEvent(ev);
        // Both sides must be true; the detector is evaluated first so it tracks each event of the
        // gesture.
        return gestureDetector.onTouchEvent(ev) && result;
    }

    public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Intrinsics.checkNotNullParameter(e1, "e1");
            Intrinsics.checkNotNullParameter(e2, "e2");

            // A scroll event with no movement on either axis returns false.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
