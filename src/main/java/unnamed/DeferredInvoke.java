package unnamed;

/**
 * Holds every argument of one DialogKt.ModalSheetContent call and replays it when i supplies a
 * composer.
 */
public final class DeferredInvoke implements g81 {
    public final ComposableFunction modifier;
    public final String text;
    public final boolean enabled;
    public final float fontSize;
    public final Modifier3 textStyle;
    public final SuspendSignal fontFamily;
    public final long letterSpacing;
    public final tl2 textAlign;
    public final TextStyleParam lineHeight;
    public final boolean softWrap;
    public final boolean maxLines;
    public final Boolean onClickEnabled;
    public final TextStyleSet fontWeight;
    public final boolean singleLine;
    public final b50 colors;
    public final int minLines;
    public final int maxHeight;
    public final char overflow;

    public DeferredInvoke(ComposableFunction modifier, String text, boolean enabled, float fontSize, Modifier3 textStyle, SuspendSignal fontFamily, long letterSpacing, tl2 textAlign, TextStyleParam lineHeight, boolean softWrap, boolean maxLines, Boolean onClickEnabled, TextStyleSet fontWeight, boolean singleLine, b50 colors, int minLines, int maxHeight, int overflow) {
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
        // Stored as a char, so only the low 16 bits survive. i widens it back unsigned, so -1
        // returns as 65535.
        this.overflow = (char) overflow;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        yd1 currentComposer = (yd1) composer;
        // Bit 0 of minLines is always set before normalizing. maxHeight is normalized unchanged.
        int normalizedChanged = CoreUtils.normalizeInt(minLines | 1);
        int maskedNumber = CoreUtils.normalizeInt(maxHeight);
        DialogKt.ModalSheetContent(this.modifier, this.text, this.enabled, this.fontSize, this.textStyle, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight, this.softWrap, this.maxLines, this.onClickEnabled, this.fontWeight, this.singleLine, this.colors, currentComposer, normalizedChanged, maskedNumber, (int)overflow);
        return nu3.b;
    }
}
