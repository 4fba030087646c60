/*
 * Holds a window and its decor view for the window controller base. The constructor stores both
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowDecorHolder extends WindowControllerBase {
    public final Window window;
    public final View decorView;

    public WindowDecorHolder(Window window, View decorView) {
        this.window = window;
        this.decorView = decorView;
    }
}
