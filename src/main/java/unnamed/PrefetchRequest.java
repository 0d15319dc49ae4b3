// Compose foundation stand-in: a request to prefetch one item (index, its constraints, the callback told when done).
package unnamed;

import kotlin.jvm.functions.Function1;

public class PrefetchRequest implements PrefetchHandle, Runnable {
    public final Object owner;
    public final int index;
    public final Object settings;
    public final Function1 callback;
    public Constraints constraints;
    public boolean canceled;

    public PrefetchRequest(Object owner, int index, Object settings, Function1 callback) {
        this.owner = owner;
        this.index = index;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    /** Runs the request: nothing is composed ahead in the stand-in; the callback hears it is done. */
    @Override
    public void run() {
        if (!canceled && callback != null) {
            callback.invoke(this);
        }
    }
}
