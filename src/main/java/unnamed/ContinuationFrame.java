// The continuation a suspend call returns to, as the copied continuation classes name their completion.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationFrame extends Continuation {
}
