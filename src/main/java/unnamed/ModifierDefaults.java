// Modifier helpers under a merged holder name: onSizeChanged(block) (the block gets the measured size; nothing is
// measured in the stand-in), and the composition local of the zoom callback's pending action (none by default).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierDefaults {
    public static final StaticKey defaultShape = new StaticKey((kotlin.jvm.functions.Function0) () -> null, (byte) 0);

    private ModifierDefaults() {
    }

    public static Modifier clickable(Modifier modifier, Function1 onSizeChanged) {
        return OffsetModifiers.onSizeChanged(modifier, onSizeChanged);
    }
}
