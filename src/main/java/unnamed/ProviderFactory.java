/*
 * Supplies an object from a wrapped s72 provider, chosen by kind: kind 0 builds f92 and any kind
 * other than 0 or 1 builds hb2 from the context at delegate.h.i, while kind 1 returns the
 * delegate's own value; every branch throws NullPointerException instead of returning null.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements s72 {
    public final int kind;
    public final s72 delegate;

    public ProviderFactory(s72 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object zza() {
        switch (kind) {
            case 0: {
                // Kind 0 and the default branch cast the delegate to la2, so they need that
                // concrete type, while kind 1 works with any s72.
                Context context = (Context) ((la2) delegate).h.i;
                if (context != null) {
                    return new f92(context);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                da2 value = (da2) delegate.zza();
                if (value != null) {
                    return value;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            default: {
                Context context = (Context) ((la2) delegate).h.i;
                if (context != null) {
                    return new hb2(context);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
