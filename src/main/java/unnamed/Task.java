// R8-merged base of kotlinx's event-loop tasks (a Runnable ordered by its start time) and of a few
// small lambdas chosen by kind (kind 0: a text edit operation, kind 4: a saver's restore step);
// as a function it hands its argument back.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Task implements Runnable, Comparable<Task>, Function1 {
    public final long nanoTime;
    public final byte kind;

    public Task(long nanoTime) {
        this.nanoTime = nanoTime;
        this.kind = -1;
    }

    public Task(byte kind) {
        this.nanoTime = 0L;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) return OffsetState.restore((java.util.List) value);
        return value;
    }

    @Override
    public int compareTo(Task other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
