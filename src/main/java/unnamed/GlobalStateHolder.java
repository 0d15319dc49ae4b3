/*
 * Keeps one process-wide AtomicReference, starting at AndroidPlatform.BUILDER, that other code can
 * read and swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {
    public static final AtomicReference state = new AtomicReference<>(AndroidPlatform.BUILDER);
}
