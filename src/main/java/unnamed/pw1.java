package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Merged helper. Kind 15: a Saver (g saves a value, h restores it). Otherwise a platform holder:
 * the autofill manager of a host view (t, w: visibility of a virtual node) or the IME helper
 * views (g: the target view, h: the host view; v: the target).
 */
public final class pw1 {
    public final byte kind;
    public Object g;
    public Object h;

    public pw1(Object first, Object second, byte kind) {
        this.kind = kind;
        this.g = first;
        this.h = second;
    }

    /** Saver.save(value): the saveable form, from the save function (scope, value). */
    public Object save(Object scope, Object value) {
        return Lambdas.call2(g, scope, value);
    }

    /** Saver.restore(saved). */
    public Object restore(Object saved) {
        return Lambdas.call1(h, saved);
    }

    /** The platform autofill manager. */
    public AutofillManager t() {
        return (AutofillManager) g;
    }

    /** Tells autofill that a virtual node of the view became visible or hidden. */
    public void w(View view, int virtualId, boolean visible) {
        AutofillManager manager = t();
        if (manager != null) {
            manager.notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    /** The target view. */
    public View v() {
        return (View) g;
    }
}
