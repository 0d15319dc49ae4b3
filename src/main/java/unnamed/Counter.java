// A settable counter (an atomic int).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    public final AtomicInteger value = new AtomicInteger();

    public void set(int newValue) {
        value.set(newValue);
    }

    public int get() {
        return value.get();
    }
}
