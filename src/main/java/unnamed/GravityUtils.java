/*
 * Static pass-throughs to android.view.Gravity that place a w-by-h area, or a display area, inside
 * a container rect and write the placed bounds into the out rect, with layoutDirection resolving
 * start and end gravity.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Static wrappers around {@link Gravity}.
 */
public final class GravityUtils {

    /**
     * xAdj and yAdj shift the placed area away from the gravity edges.
     */
    public static void applyGravityWithAdjust(int gravity, int w,
            int h, Rect inner, int xAdj, int yAdj, Rect out, int layoutDirection) {
        Gravity.apply(gravity, w, h, inner, xAdj, yAdj, out, layoutDirection);
    }

    public static void applyGravity(int gravity, int w, int h,
            Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    public static void applyDisplayGravity(int gravity,
            Rect container, Rect outRect, int layoutDirection) {
        Gravity.applyDisplay(gravity, container, outRect, layoutDirection);
    }

}
