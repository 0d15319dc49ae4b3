// R8-merged statics (decompiled name SetUnion): WindowInsetsSides' side flags and their names, and Kotlin's
// lazy(mode, initializer).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SetUnion {
    /** AllowLeftInLtr | AllowRightInRtl. */
    public static final int SIDE_START = 9;
    /** AllowRightInLtr | AllowLeftInRtl. */
    public static final int SIDE_END = 6;
    /** AllowLeftInLtr | AllowLeftInRtl. */
    public static final int SIDE_LEFT = 10;
    /** AllowRightInLtr | AllowRightInRtl. */
    public static final int SIDE_RIGHT = 5;

    private SetUnion() {
    }

    /** Appends a side's name, joined to the ones before with '+'. */
    public static void appendName(StringBuilder builder, String name) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(name);
    }

    /** lazy(mode, initializer); mode is a LazyThreadSafetyMode (or its name). */
    public static Lazy lazyOf(Object mode, Object initializer) {
        LazyThreadSafetyMode safety = mode instanceof LazyThreadSafetyMode ? (LazyThreadSafetyMode) mode
                : mode != null ? LazyThreadSafetyMode.valueOf(mode.toString()) : LazyThreadSafetyMode.SYNCHRONIZED;
        return LazyKt.lazy(safety, () -> Lambdas.call0(initializer));
    }

    /** snapshotFlow over a state-reading block (the activity signal the resume task waits on). */
    public static kotlinx.coroutines.flow.Flow actionHandle(Object block) {
        return StateFactory.snapshotFlow(block);
    }
}
