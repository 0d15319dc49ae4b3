/*
 * Adapts a stored modifier, stroke width, flags and alignment into a two-argument callback that
 * renders a spacer through DeviceUtils with the given composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawPainter implements Function2 {
    public final Modifier painter;
    public final float strokeWidth;
    public final byte flags;
    public final byte alignment;

    public DrawPainter(Modifier painter, float strokeWidth, int flags, int alignment) {
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.flags = (byte) flags;
        this.alignment = (byte) alignment;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer targetComposer = (Composer) composer;
        ((Integer) flag).getClass();
        // The low bit is set on the stored flags before they go through updateChangedFlags, so the
        // bit is always on whatever flags were passed in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DeviceUtils.renderSpacer(this.painter, this.strokeWidth, targetComposer, changed, this.alignment);
        return Unit.INSTANCE;
    }
}
