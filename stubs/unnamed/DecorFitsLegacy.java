// Stand-in for androidx.core's WindowCompat.Api16Impl.setDecorFitsSystemWindows (core, inlined under
// this name); it hands on to WindowCompat.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class DecorFitsLegacy {
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
