// The id source of IdGenerator: an atomic counter starting at the given seed (ObjectFactory kind 17 seeds it with 1).
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class d93 {
    public final AtomicLong e;

    public d93(long seed) {
        this.e = new AtomicLong(seed);
    }
}
