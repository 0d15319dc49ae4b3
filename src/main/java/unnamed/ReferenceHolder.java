/*
 * Pairs a ListenerHandle with an AtomicReference that starts out holding null, for atomic get and
 * set of one value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final ListenerHandle source;
    public final AtomicReference ref;

    public ReferenceHolder(ListenerHandle source) {
        this.source = source;
        this.ref = new AtomicReference((Object)null);
    }
}
