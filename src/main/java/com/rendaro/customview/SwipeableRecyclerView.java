/*
 * Applies the same rule to a RecyclerView: a gesture detector fed every event decides whether the
 * motion is mostly vertical. The list takes over only when that holds and its own logic also wants
 * to intercept.
 */
package com.rendaro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView that intercepts touches only for mostly vertical scrolls,
 * leaving horizontal swipes to its children
 */
public final class SwipeableRecyclerView extends RecyclerView {
    public final GestureDetector gestureDetector;

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These checks run after the superclass constructor and throw if either argument is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");

        boolean result = super.onInterceptTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) && result;
    }

    public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Intrinsics.checkNotNullParameter(e1, "e1");
            Intrinsics.checkNotNullParameter(e2, "e2");

            // With distanceX 12 and distanceY 3 this returns false, so a sideways swipe stays with
            // the child.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
