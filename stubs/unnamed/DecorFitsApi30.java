// Stand-in for androidx.core's WindowCompat.Api30Impl.setDecorFitsSystemWindows (core, inlined under
// this name); it hands on to WindowCompat.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class DecorFitsApi30 {
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
