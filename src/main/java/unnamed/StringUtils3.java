// R8-merged statics of the app (Kotlin's Intrinsics with the data-class toString/hashCode outlines,
// Compose's Modifier materializing and composite-key-hash updater, okio's timeout scheduling, and a
// few composables). Every member hands on to the class where that concept lives.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static forwarders that pass their arguments on unchanged. Several names share one target:
 * seven call Intrinsics.areEqual and six call ModifierMaterializer.materialize. Any name of a
 * group behaves exactly like the others in it.
 */
public abstract class StringUtils3 {

    /**
     * A shared zero-length array; writing into it is impossible, so one instance can stand for
     * every empty result.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /** The lock of the snapshot records (the same object as Snapshots.lock when that is shared). */
    public static final Object lock = new Object();

    // --- Intrinsics ---

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameAs(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1 rather than the difference, so large values cannot overflow the
        // result.
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A value that must not be null was null. */
    public static void throwIfNull(String name) {
        // Always throws and never returns normally.
        throw new NullPointerException(name + " must not be null");
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    /** Kotlin's Throwable.addSuppressed: adds other to error unless they are the same. */
    public static void addSuppressed(Throwable error, Throwable other) {
        // Throwable.addSuppressed rejects suppressing an exception into itself with
        // IllegalArgumentException; this check turns that case into a no-op.
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    /** Evaluates and drops a value. */
    public static void consume(Object value) {
    }

    // --- data-class toString / hashCode outlines ---

    public static StringBuilder append(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return Hashing.append(builder, first, second, third, fourth);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return Hashing.appendAndBuild(builder, first, second);
    }

    public static String concat(String first, Object second, String third) {
        return Hashing.concat(first, second, third);
    }

    /** builder + second + third as a string. */
    public static String concat3(StringBuilder builder, String second, String third) {
        return Hashing.appendAndBuild(builder, second, third);
    }

    public static String wrap(String first, String second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static StringBuilder buildLink(Object first, Object second, Object third, Object fourth, Object fifth) {
        return Hashing.builder(first, second, third, fourth, fifth);
    }

    public static StringBuilder newBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return Hashing.builder(first, second, third, fourth, fifth);
    }

    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return Hashing.builder(first, second, third, fourth, fifth);
    }

    public static int combine(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    public static int combineByte(byte value, int acc, int multiplier) {
        return Hashing.combineByte(value, acc, multiplier);
    }

    public static int combineFloat(float value, int acc, int multiplier) {
        return Hashing.combineFloat(value, acc, multiplier);
    }

    public static int mixFloatHash(float value, int acc, int multiplier) {
        return Hashing.combineFloat(value, acc, multiplier);
    }

    /** androidx.core's bundleOf(pairs) for the app's Pair. */
    public static Bundle bundleOf(Pair[] pairs) {
        // Each app Pair becomes a kotlin.Pair in the same order, so a later duplicate key
        // overwrites an earlier one in the Bundle. An empty array gives an empty Bundle.
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }

    // --- Compose: modifiers, updater, draw transform, composables ---

    public static Modifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier rememberScope(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Modifier.then(element). */
    public static Modifier attach(Modifier modifier, Object element) {
        // The element is converted first and chained after modifier, so modifier's own elements
        // come first.
        return modifier.then(Surfaces.asModifier(element));
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash): applies the hash when it changed. */
    public static void updateKey(int hash, Composer composer, Object setter, Composer applier) {
        // updateKey and setCompositeKeyHash are two names for the same call with the same argument
        // order.
        ComposeBinder.setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeBinder.setCompositeKeyHash(hash, composer, setter, applier);
    }

    /** The end of DrawScope.withTransform: restores the canvas and the draw size. */
    public static void restoreTransform(vb drawContext, long previousSize) {
        // The canvas is restored before the size is set back; restore pops the save made when the
        // transform began.
        drawContext.j().restore();
        drawContext.$f_(previousSize);
    }

    /** A row showing the label with its content, emitted as one node. */
    public static void SwitchRow(boolean enabled, Modifier modifier, Object interactionSource, Object indication, String label,
            ComposableBlock content, Composer composer, int changed, byte defaults) {
        // A null modifier is replaced by EmptyModifier.INSTANCE before the node is emitted.
        Surfaces.emit(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
    }

    /** The action's content, composed only while enabled. */
    public static void actionContent(boolean enabled, ComposableBlock content, Composer composer, int changed) {
        if (enabled) {
            // The content is invoked with changed 0; while disabled, nothing is composed at all.
            content.invoke(composer, 0);
        }
    }

    // --- okio AsyncTimeout.scheduleTimeout ---

    /** Queues node on the watchdog that calls timedOut() when its timeout or deadline passes. */
    public static void scheduleTimeout(AsyncTimeout node) {
        // The first call creates the head sentinel and starts one daemon watchdog thread, so the
        // thread never keeps the process alive. Later calls reuse it.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread watchdog = new Thread(StringUtils3::watchdogLoop, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = node.timeoutNanos;
        boolean hasDeadline = node.hasDeadline;
        // The earlier of timeout and deadline wins. E.g. with timeoutNanos 5_000_000_000 and a
        // deadline 2_000_000_000 ns away, enqueueTime is now + 2_000_000_000.
        if (timeoutNanos != 0 && hasDeadline) {
            node.enqueueTime = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0) {
            node.enqueueTime = now + timeoutNanos;
        } else {
            node.enqueueTime = node.deadlineNanoTime();
        }
        AsyncTimeout.pool.add(node);
        // A new earliest node wakes the watchdog, so it recomputes its wait instead of sleeping
        // until the old first node's time.
        if (AsyncTimeout.pool.first() == node) {
            AsyncTimeout.condition.signal();
        }
    }

    private static void watchdogLoop() {
        while (true) {
            // Held outside the lock so the callback can run after unlocking.
            AsyncTimeout timedOut = null;
            AsyncTimeout.lock.lock();
            try {
                AsyncTimeout first = AsyncTimeout.pool.first();
                if (first == null) {
                    // With an empty pool, the watchdog waits up to IDLE_TIMEOUT_NANOS and then
                    // loops again; the loop never exits.
                    AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
                } else {
                    // E.g. if enqueueTime is 300 ns ahead, it waits 300 ns and checks again, since
                    // a signal can end the wait early.
                    long waitNanos = first.enqueueTime - System.nanoTime();
                    if (waitNanos > 0) {
                        AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                    } else {
                        // Removal and the state change happen under the lock, so no other thread
                        // sees the node in the pool after it is picked.
                        AsyncTimeout.pool.remove(first);
                        first.state = 2;
                        timedOut = first;
                    }
                }
            } catch (InterruptedException ignored) {
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (timedOut != null) {
                // Runs after unlocking, so a slow callback does not hold AsyncTimeout.lock.
                timedOut.timedOut();
            }
        }
    }

    /** The end of withTransform on a draw context: restores the canvas and the draw size. */
    public static void restoreCanvas(GraphicsContext context, long previousSize) {
        // Same order as restoreTransform: restore the canvas first, then set the size back.
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    /** Stores a packed offset in an offset state (as OffsetStates.setPacked). */
    public static void setOffset(long packedOffset, androidx.compose.runtime.MutableState state) {
        OffsetStates.setPacked(packedOffset, state);
    }

    /** awaitEachGesture(block) under the name CoroutinePointerHandler calls (zp1.q does the work). */
    public static Object awaitPointerInput(Object pointerInputScope, Object block, kotlin.coroutines.Continuation continuation) {
        return zp1.q(pointerInputScope, block, continuation);
    }
}
