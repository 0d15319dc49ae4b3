/*
 * Converts a non-negative timeout in any TimeUnit to an int millisecond count, and rejects values
 * that overflow an int or truncate to zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Timeout checks for the HTTP client builders: a duration becomes whole milliseconds. */
public final class DurationChecks {
    private DurationChecks() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        // For example, 500 MICROSECONDS truncates to 0 ms, so it throws; only a duration of
        // exactly 0 may give 0.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
