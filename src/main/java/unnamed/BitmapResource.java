/*
 * Exposes either a pooled Bitmap or a BitmapDrawable built over another resource, picking the
 * behaviour from a mode flag fixed by the constructor that ran. The Bitmap constructor sets mode 0
 * and the Resources constructor sets mode 1. Every Resource method switches on that flag, so the
 * pool and type fields hold different kinds of object in each mode. Callers must not assume either
 * field's type without checking the mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Initializable {
    /**
     * Holds the BitmapPool in mode 0 and the wrapped Resource in mode 1.
     */
    public final Object pool;
    /**
     * Mode flag: 0 is bitmap mode, and any other value takes the drawable branch of each switch.
     */
    public final int resource;
    /**
     * Holds the Bitmap in mode 0 and the Resources in mode 1.
     */
    public final Object type;

    /**
     * Drawable mode: both arguments are checked for null before being stored.
     */
    public BitmapResource(Resources resources, Resource resource) {
        this.resource = 1;
        ArrayUtils.checkNotNull(resources);
        this.type = resources;
        ArrayUtils.checkNotNull(resource);
        this.pool = resource;
    }

    /**
     * A null bitmap yields null rather than an exception, but a null pool still throws from the
     * constructor.
     */
    public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public final void recycle() {
        // In mode 0 the bitmap goes back to its pool for reuse; in mode 1 recycling is passed on
        // to the inner resource.
        switch (this.resource) {
            case 0:
                ((BitmapPool) this.pool).put((Bitmap) this.type);
                return;
            default:
                ((Resource) this.pool).recycle();
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.resource) {
            case 0:
                // Reports the bitmap's byte size as computed by BitmapUtils.
                return BitmapUtils.getBitmapByteSize((Bitmap) this.type);
            default:
                return ((Resource) this.pool).getSize();
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.resource) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.resource) {
            case 0:
                return (Bitmap) this.type;
            default:
                // Builds a new BitmapDrawable on every call, wrapping the inner resource's current
                // bitmap.
                return new BitmapDrawable((Resources) this.type, (Bitmap) ((Resource) this.pool).get());
        }
    }

    @Override
    public final void initialize() {
        switch (this.resource) {
            case 0:
                ((Bitmap) this.type).prepareToDraw();
                return;
            default:
                // Does nothing when the inner resource does not implement Initializable.
                if (this.pool instanceof Initializable) {
                    ((Initializable) this.pool).initialize();
                    return;
                }
                return;
        }
    }

    /**
     * Bitmap mode: the bitmap is checked first, then the pool, and each null throws its own
     * NullPointerException.
     */
    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.resource = 0;
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.type = bitmap;
        if (bitmapPool != null) {
            this.pool = bitmapPool;
            return;
        }
        throw new NullPointerException("BitmapPool must not be null");
    }
}
