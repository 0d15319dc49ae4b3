// EventEffect(onEvent, event): hands each new non-null event (read from the event source) to onEvent once, in an
// effect keyed on the event.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupportKt {
    private SupportKt() {
    }

    public static void EventEffect(Function1 onEvent, Function0 event, Composer composer, int changed) {
        final Object current = event.invoke();
        composer.startReplaceGroup(0x5e_0001);
        Effects.disposableEffect(current, (Function1) scope -> {
            if (current != null) {
                onEvent.invoke(current);
            }
            return (androidx.compose.runtime.DisposableEffectResult) () -> { };
        }, composer);
        composer.endReplaceGroup();
    }
}
