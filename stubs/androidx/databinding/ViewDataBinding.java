// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served), under the
// names the app calls, obfuscated ones included: g = mapBindings, d = inflateInternal, field c = the
// root view, a = executeBindings, c() = hasPendingBindings, e = invalidateAll, h = requestRebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.fr;

public abstract class ViewDataBinding {
    /** The layout's root view. */
    public final View c;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.c = root;
    }

    public View getRoot() {
        return c;
    }

    /**
     * Slot 0 holds the root; every other slot holds the view whose id viewsWithIds maps to it.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    public static Object[] g(Object bindingComponent, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (fr) bindingComponent);
    }

    public void executePendingBindings() {
        if (c()) {
            a();
        }
    }

    public void a() {
        executeBindings();
    }

    protected void executeBindings() {
    }

    public boolean c() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void e() {
        invalidateAll();
    }

    public void invalidateAll() {
    }

    protected void h() {
        requestRebind();
    }

    protected void requestRebind() {
        c.post(this::executePendingBindings);
    }
}
