/*
 * Inflates the splash layout into a data binding whose only view is its root.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The splash screen's binding: its layout is the root alone.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    protected ActivitySplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With no parent given, the inflater does not apply the root's layout_ attributes from the
        // XML.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, null);
    }
}
