/*
 * Recompose callback that captures every argument of a TopBarTitle call and, when invoked with a
 * Composer, calls TopBarTitle again with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamLambda implements Function2 {
    public final String text;
    public final boolean singleLine;
    public final ScrollHost textStyle;
    public final float alpha;
    public final boolean enabled;
    public final Modifier modifier;
    public final float scale;
    public final TextStyle colors;
    public final int maxLines;
    public final short flags;

    public ParamLambda(String text, boolean singleLine, ScrollHost textStyle, float alpha, boolean enabled, Modifier modifier, float scale, TextStyle colors, int maxLines, int flags) {
        this.text = text;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.enabled = enabled;
        this.modifier = modifier;
        this.scale = scale;
        this.colors = colors;
        this.maxLines = maxLines;
        // Kept as a short, so only the low 16 bits of the passed int remain, e.g. 0x10002 becomes
        // 2.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // maxLines is passed as the changed-flags word with bit 0 forced on, e.g. 0 becomes 1,
        // before updateChangedFlags adjusts it.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        HomeComponents.TopBarTitle(this.text, this.singleLine, this.textStyle, this.alpha, this.enabled, this.modifier, this.scale, this.colors, composer, i,
                this.flags);
        return Unit.INSTANCE;
    }
}
