// A point in time as InstantConvertible values convert to it: hands on to java.time.Instant.
package unnamed;

import java.time.Instant;

public final class Timestamp {
    public final Instant instant;

    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
