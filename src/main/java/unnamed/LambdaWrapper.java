/*
 * Recompose callback that stores every argument of one SwitchRow call and replays that call when
 * invoked with a Composer. The stored values never change, so each invocation draws the same row.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaWrapper extends ByteNumber implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final DragState interactionSource;
    public final IndicatorStyle indication;
    public final String label;
    public final ComposableBlock colors;
    public final int maxLines;
    public final byte flags;

    public LambdaWrapper(boolean enabled, Modifier modifier, DragState interactionSource, IndicatorStyle indication, String label, ComposableBlock colors, int maxLines, int flags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.label = label;
        this.colors = colors;
        this.maxLines = maxLines;
        // Narrowed to byte, so only the low 8 bits of the passed int survive, e.g. 0x1FF becomes
        // -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored maxLines value serves as the changed-flags word; OR-ing 1 sets its lowest bit
        // before updateChangedFlags adjusts it, e.g. 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        byte flags = this.flags;
        StringUtils3.SwitchRow(this.enabled, this.modifier, this.interactionSource, this.indication, this.label, this.colors, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
