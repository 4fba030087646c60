package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements InsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        baseTransientBottomBar.g_2 = insetsCompat.a();
        baseTransientBottomBar.h_2 = insetsCompat.b();
        baseTransientBottomBar.i_2 = insetsCompat.c();
        baseTransientBottomBar.g();
        return insetsCompat;
    }
}
