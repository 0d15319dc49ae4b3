// Shared helpers and the base of back-event states: job helpers over a coroutine context (cancel,
// find, check), the main-axis constraints of a flow layout, and the emoji metadata source of a font.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class bn1 {
    public bn1() {
    }

    /** Cancels job when it is one; null is ignored. */
    public static void j(Object job) {
        if (job instanceof Job) {
            ((Job) job).cancel((CancellationException) null);
        }
    }

    /** The job of the context. */
    public static Job u(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Whether the context's job is still active (true with no job). */
    public static boolean y(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** Throws the cancellation if the context's job is no longer active. */
    public static void r(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Constraints along the main axis of orientation; a horizontal flow keeps them as they are. */
    public static long l(long constraints, Orientation orientation) {
        if (orientation == Orientation.Horizontal) {
            return constraints;
        }
        throw new IllegalArgumentException("Only horizontal flow layouts are measured here: " + orientation);
    }

    /** The emoji metadata held in a font file: the buffer, read from its start. */
    public static ByteBuffer rn(MappedByteBuffer buffer) {
        ByteBuffer source = buffer.duplicate();
        source.rewind();
        return source;
    }
}
