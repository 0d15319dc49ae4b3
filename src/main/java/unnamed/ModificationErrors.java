// Compose runtime stand-in: the snapshot collections' concurrent-modification failure.
package unnamed;

import java.util.ConcurrentModificationException;

public final class ModificationErrors {
    private ModificationErrors() {
    }

    public static void reportConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
