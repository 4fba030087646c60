/*
 * Window insets listener for a snackbar. It copies three values from each insets object into the
 * snackbar's g_2, h_2 and i_2 fields, calls its g method, and returns the insets it received.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements InsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        snackbar.g_2 = insetsCompat.a();
        snackbar.h_2 = insetsCompat.b();
        snackbar.i_2 = insetsCompat.c();
        snackbar.g();
        return insetsCompat;
    }
}
