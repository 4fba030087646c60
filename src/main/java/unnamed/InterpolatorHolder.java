/*
 * Holds one shared instance of each animation interpolator in static fields, created when the
 * class loads, so callers reuse these curves instead of allocating new ones.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class InterpolatorHolder {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final OvershootCurve overshootInterpolator = new OvershootCurve();
    public static final AnticipateCurve anticipateInterpolator = new AnticipateCurve();
    public static final FastOutSlowInCurve fastOutSlowInInterpolator = new FastOutSlowInCurve();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
