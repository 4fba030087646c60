/*
 * Wraps an inflated layout_summary_loading view: bind casts the given view to a FrameLayout as the
 * root and looks up info_layout once.
 */
package com.rendaro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rendaro.R;

/**
 * The binding of layout_summary_loading, included in fragment_workout_summary.
 */
public final class LayoutSummaryLoadingBinding implements ViewBinding {
    public final FrameLayout root;
    public final View infoLayout;

    private LayoutSummaryLoadingBinding(FrameLayout root, View infoLayout) {
        this.root = root;
        this.infoLayout = infoLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutSummaryLoadingBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a FrameLayout, and findViewById
        // returns null when no info_layout lies inside, so infoLayout can be null.
        return new LayoutSummaryLoadingBinding((FrameLayout) view, view.findViewById(R.id.info_layout));
    }
}
