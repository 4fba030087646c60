/*
 * GLSurfaceView subclass exposing the context-and-attributes constructor that layout inflation
 * calls; it adds no behavior.
 */
package com.rendaro.trainings.pattern;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class ProgressButtonGLSurfaceView extends GLSurfaceView {

    public ProgressButtonGLSurfaceView (final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
