/*
 * Hands a loaded Typeface to the listener held by owner, which is cast to FontLoader.LoadCallback;
 * with no listener set, nothing happens.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRunnable implements Runnable {

    public final ArrayUtils owner;
    public final Typeface typeface;

    public TypefaceRunnable(ArrayUtils owner, Typeface typeface) {
        this.owner = owner;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        TypefaceHost.Listener listener = ((FontLoader.LoadCallback) owner).listener;
        if (listener != null) {
            listener.onTypefaceLoaded(typeface);
        }
    }
}
