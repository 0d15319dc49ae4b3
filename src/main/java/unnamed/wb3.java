// The shared flow whose slots yb3 are (kotlinx SharedFlowImpl): n is the index the next new collector starts at,
// o the lowest index a collector still holds; w(index) frees a collector's place and returns the emitters to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class wb3 extends gGhHiI {
    public long n;
    public long o;

    public abstract Continuation[] w(long oldIndex);
}
