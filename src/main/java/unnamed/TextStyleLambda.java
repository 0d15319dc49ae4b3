/*
 * Recompose callback holding all arguments of one AnimatedContainer call. Invoking it with a
 * Composer and an Integer replays that call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final String label;
    public final QueryFactory fontFamily;
    public final QueryFactory fontWeight;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final float alpha;
    public final float scale;
    public final float letterSpacing;
    public final long duration;
    public final int maxLines;
    public final short flags;

    public TextStyleLambda(String text, String label, QueryFactory fontFamily, QueryFactory fontWeight, Modifier modifier, boolean enabled, boolean readOnly, float alpha, float scale, float letterSpacing, long duration, int maxLines, int flags) {
        this.text = text;
        this.label = label;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.alpha = alpha;
        this.scale = scale;
        this.letterSpacing = letterSpacing;
        this.duration = duration;
        this.maxLines = maxLines;
        // Cast to short, keeping the low 16 bits, e.g. 0x10001 becomes 1.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // maxLines is sent as the changed-flags word with bit 0 forced on, e.g. 4 becomes 5,
        // before updateChangedFlags adjusts it for this pass.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        // Argument order must match AnimatedContainer's parameters exactly, since the three floats
        // and the two QueryFactory values could be swapped without a compile error.
        DialogKt.AnimatedContainer(this.text, this.label, this.fontFamily, this.fontWeight, this.modifier, this.enabled, this.readOnly, this.alpha, this.scale, this.letterSpacing, this.duration, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
