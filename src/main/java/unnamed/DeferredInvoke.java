/*
 * Captures a fixed set of arguments at construction and replays them into
 * DialogKt.ModalSheetContent when i is called with a Composer. The call forwards every stored
 * field in its declared order. The last three ints it passes are derived from minLines, maxHeight
 * and overflow rather than passed as text settings, so those fields act as flag words, not as
 * layout values. Changing the order of the constructor parameters or fields would silently
 * misroute arguments, because many of them share a type.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DeferredInvoke implements g81 {
    public final QueryFactory modifier;
    public final String text;
    public final boolean enabled;
    public final float fontSize;
    public final Modifier textStyle;
    public final SuspendSignal fontFamily;
    public final long letterSpacing;
    public final PaddingValues textAlign;
    public final Shape lineHeight;
    public final boolean softWrap;
    public final boolean maxLines;
    /**
     * Boxed, so it may hold null as well as true or false, and it is forwarded as is.
     */
    public final Boolean onClickEnabled;
    public final TextStyle fontWeight;
    public final boolean singleLine;
    public final ComposableBlock colors;
    public final int minLines;
    public final int maxHeight;
    /**
     * Kept as a char, so only the low 16 bits of the constructor's int survive; the call widens it
     * back to int.
     */
    public final char overflow;

    public DeferredInvoke(QueryFactory modifier, String text, boolean enabled, float fontSize, Modifier textStyle, SuspendSignal fontFamily, long letterSpacing, PaddingValues textAlign, Shape lineHeight, boolean softWrap, boolean maxLines, Boolean onClickEnabled, TextStyle fontWeight, boolean singleLine, ComposableBlock colors, int minLines, int maxHeight, int overflow) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onClickEnabled = onClickEnabled;
        this.fontWeight = fontWeight;
        this.singleLine = singleLine;
        this.colors = colors;
        this.minLines = minLines;
        this.maxHeight = maxHeight;
        this.overflow = (char) overflow;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // minLines is OR-ed with 1 to set the lowest flag bit before updateChangedFlags normalizes
        // it. The result is passed as the first changed-flag int after the composer.
        int normalizedChanged = RecomposeScopeImplKt.updateChangedFlags(minLines | 1);
        // maxHeight passes through updateChangedFlags unchanged in intent and becomes the second
        // changed-flag int.
        int maskedNumber = RecomposeScopeImplKt.updateChangedFlags(maxHeight);
        // The composer cast will fail unless i is given a Composer as its first argument.
        DialogKt.ModalSheetContent(this.modifier, this.text, this.enabled, this.fontSize, this.textStyle, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight, this.softWrap, this.maxLines, this.onClickEnabled, this.fontWeight, this.singleLine, this.colors, currentComposer, normalizedChanged, maskedNumber, (int)overflow);
        return nu3.b;
    }
}
