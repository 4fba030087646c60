/*
 * Makes smooth scrolls in a linear list stop with the target item centered: smoothScrollToPosition
 * builds a fresh CenterSmoothScroller on each call, and its calculateDtToFit returns the shift
 * that puts the view's center on the list's center.
 */
package com.rendaro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Smooth scroller that aligns the center of the target view with the center of the list.
     */
    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box center minus view center, each using integer halves: a box of 0..1000 and a view
            // of 100..300 give 500 - 200 = 300. snapPreference is ignored, so start or end
            // snapping never applies.
            return ((((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart));
        }
    }

    public CenterScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public CenterScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }
}
