// R8-merged statics (decompiled name CoreUtils): Kotlin's areEqual, PredictiveBackHandler, modifier
// materializing (ModifierMaterializer) and the Layout line lookup with an upstream flag.
package unnamed;

import android.text.Layout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * PredictiveBackHandler { progress -> block }: while composed, a back press runs block, a suspend function of the
     * gesture's progress events, on the main thread. A plain back press has no progress events (an empty flow).
     */
    public static void launchedEffect(Function2 block, Composer composer, int changed) {
        BackHandlers.backHandler(true, (kotlin.jvm.functions.Function0) () -> {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcher.Main),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> block.invoke(kotlinx.coroutines.flow.FlowKt.emptyFlow(), continuation));
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The line of offset; at a line boundary, upstream picks the line that ends there, otherwise the one that
     * starts there.
     */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (upstream) {
            return lineStart == offset ? line - 1 : line;
        }
        return lineStart == offset ? line : line + 1;
    }

    /** The continuation wrapped by its dispatcher (kotlin's intercepted). */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** from until to: the int range [from, to). */
    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
