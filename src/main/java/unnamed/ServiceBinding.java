/*
 * Mutable per-component record holding a RemoteService reference, a bound flag, a task queue and a
 * retry count, keyed by a final ComponentName.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {

    public RemoteService service;

    public boolean bound = false;

    public final ArrayDeque taskQueue = new ArrayDeque();

    public int retryCount = 0;

    public final ComponentName componentName;

    public ServiceBinding(ComponentName componentName) {
        this.componentName = componentName;
    }
}
