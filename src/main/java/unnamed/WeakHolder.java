/*
 * Wraps an object in a WeakReference so that holding the wrapper does not keep the object alive;
 * get returns null once the garbage collector has cleared it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference reference;

    public WeakHolder(Object obj) {
        this.reference = new WeakReference<>(obj);
    }

    public final Object get() {
        return this.reference.get();
    }
}
