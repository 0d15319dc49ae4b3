// R8-merged statics: Kotlin's ranges (coerceIn, until), coroutine intrinsics (create a coroutine,
// intercepted) and Compose's Spacer; each hands on to the stdlib or the Compose stand-in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Every method is a stateless pass-through, and several names share one body, so the coerceIn,
 * clamp and spacer variants behave alike.
 */
public abstract class MathUtils {

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's coerceIn(range) for an int range. */
    public static int coerceInClosedRange(int value, IntSpan range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        // Below first gives first, otherwise the smaller of value and last: 7 in 2..5 gives 5, 1
        // gives 2, and 3 stays 3.
        return value < range.first ? range.first : Math.min(value, range.last);
    }

    /** Kotlin's until: from up to, not including, to. */
    public static IntSpan intRangeUntil(int from, int to) {
        // At Integer.MIN_VALUE, to - 1 would overflow, so that case returns 1..0, whose first
        // exceeds its last and holds nothing. Otherwise until(0, 3) gives 0..2, and until(5, 5)
        // gives the empty 5..4.
        return to <= Integer.MIN_VALUE ? new IntSpan(1, 0) : new IntSpan(from, to - 1);
    }

    public static IntSpan until(int from, int to) {
        return intRangeUntil(from, to);
    }

    /** Kotlin's block.createCoroutineUnintercepted(receiver, completion). */
    public static Continuation createContinuation(Object receiver, Continuation completion, Function2 block) {
        // The stdlib call takes the block first, as its extension receiver. The returned
        // continuation has not started running.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Kotlin's continuation.intercepted(). */
    public static Continuation interceptContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * space, spacer and Spacer all forward to Spacers.spacer with the same composer and modifier.
     */
    public static void space(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
