/*
 * Interface with a keyed provide taking a transform and continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueProvider {
    Object provide(String key, Function1 transform, AbstractChildJob continuation);

    p1 provide();
}
