package com.rendaro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of layout_loading (the loading overlay), as a screen includes it.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    public final View root;

    private LayoutLoadingBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutLoadingBinding bind(View view) {
        return new LayoutLoadingBinding(view);
    }
}
