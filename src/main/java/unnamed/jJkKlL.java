// A collector slot of a shared flow (kotlinx AbstractSharedFlowSlot): b(flow) takes the slot for a new collector
// (false when it is taken already), c(flow) frees it and returns the continuations to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class jJkKlL {
    public abstract boolean b(gGhHiI owner);

    public abstract Continuation[] c(gGhHiI owner);
}
