// Throw helpers: f for a failed check (IllegalStateException), h for a search that found nothing
// (NoSuchElementException).
package unnamed;

import java.util.NoSuchElementException;

public final class t52 {
    private t52() {
    }

    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(String message) {
        throw new NoSuchElementException(message);
    }
}
