/*
 * Builds text nodes for the UI tree. The String overloads, apart from the markdown render, all
 * reach text, which merges the direct attributes into the style with mergeStyle and passes the
 * result to emit. The AnnotatedText overloads all reach annotated, which does the same and then
 * calls reportLayout. emit creates or reuses one layout node and ends its modifier chain with a
 * TextElement. reportLayout keeps the last reported layout in a remembered slot of its own group,
 * so the callback fires only when the layout changes.
 */
package unnamed;

/**
 * The Text composable (Material Text / BasicText stand-in): emits one layout node whose modifier
 * ends with a TextElement holding the text, the merged style and the colour. Nothing is measured
 * or drawn. The app calls it under several names (text, draw, drawText, render, show, showText,
 * string for a String; annotated, annotatedText, render, showAnnotatedText for an AnnotatedText):
 * they all go to show(...) below. Null or zero arguments take the defaults (the mask is not needed
 * to tell them apart in this stand-in).
 */
public final class Text {
    /** Group key of a Text call. */
    private static final int GROUP_KEY = 0x7e47;
    /** Group key of the layout report. */
    private static final int LAYOUT_KEY = 0x7e48;
    /** Color.Unspecified. */
    private static final long UNSPECIFIED_COLOR = 16L;

    /**
     * Only static entry points; never instantiated.
     */
    private Text() {
    }

    /**
     * The shared path of the String overloads: no annotated text is passed and no layout is
     * reported, so only annotated calls reportLayout.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Zero or unspecified size, spacing and line height count as not given, as do null weight,
        // family, decoration and alignment; if none is given, the caller's style comes back
        // unchanged.
        TextStyle merged = mergeStyle(style, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight);
        // The annotated argument is null here, so the TextElement carries only the plain string.
        emit(text, null, modifier, color, merged, overflow, softWrap, maxLines, minLines, composer);
    }

    /**
     * Alias of text; every argument goes through unchanged.
     */
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text; every argument goes through unchanged.
     */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                                FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                                TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap,
                                int maxLines, int minLines, TextStyle style, Composer composer, int changed,
                                int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text for a String; the overload below with a view model and link arguments takes a
     * different path.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                              FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                              TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, TextStyle style, Composer composer, int changed, int changed1,
                              int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The markdown text of the changelog (RichText.render): MarkdownText.Content does the work. */
    public static void render(String text, Modifier modifier, long color, int maxLines, TextStyle style,
                              DownloadViewModel viewModel, String linkName, String linkUrl, String copyText,
                              TextAlignment textAlign, long lineHeight, String copiedMessage, boolean parseLinks,
                              Composer composer, int changed, int changed1, int defaults) {
        // Every argument, the change and default masks included, passes straight to
        // MarkdownText.Content; this overload never reaches emit.
        MarkdownText.Content(text, modifier, color, maxLines, style, viewModel, linkName, linkUrl, copyText, textAlign,
                lineHeight, copiedMessage, parseLinks, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text; every argument goes through unchanged.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text; every argument goes through unchanged.
     */
    public static void showText(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                                FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                                TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap,
                                int maxLines, int minLines, TextStyle style, Composer composer, int changed,
                                int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text; every argument goes through unchanged.
     */
    public static void string(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                              FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                              TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, TextStyle style, Composer composer, int changed, int changed1,
                              int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text(AnnotatedString): inlineContent and onTextLayout are kept out (nothing is laid out). */
    public static void annotated(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing,
                                 TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap,
                                 int maxLines, int minLines, Object inlineContent, Object onTextLayout,
                                 TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // AnnotatedText calls take no weight, family or decoration, so those slots are null and
        // only size, spacing, alignment and line height can override the style.
        TextStyle merged = mergeStyle(style, fontSize, null, null, letterSpacing, null, textAlign, lineHeight);
        // The element gets both the plain string, read by the screen lister, and the annotated
        // text.
        emit(text.string, text, modifier, color, merged, overflow, softWrap, maxLines, minLines, composer);
        // Runs after emit and uses the same merged style and limits, so the measured layout
        // matches the emitted element.
        reportLayout(text, merged, overflow, softWrap, maxLines, onTextLayout, composer);
    }

    /**
     * Hands onTextLayout the text's layout (the stand-in measure) when it differs from the one
     * reported last time, as Compose does after a layout.
     */
    static void reportLayout(AnnotatedText text, TextStyle style, int overflow, boolean softWrap, int maxLines,
                             Object onTextLayout, Composer composer) {
        // A separate group keeps this remembered slot apart from the node group that emit opens;
        // start and end must stay paired.
        composer.startReplaceGroup(LAYOUT_KEY);
        // Holds the result last handed to the callback, or whatever the slot held before one was
        // stored.
        Object last = composer.rememberedValue();
        // With no callback, nothing is measured or stored.
        if (onTextLayout != null) {
            // Uses the same defaults as emit: overflow 0 becomes 1, and maxLines of 0 or less
            // becomes Integer.MAX_VALUE.
            TextLayoutResult result = TextLayoutResult.measure(text, style, overflow != 0 ? overflow : 1,
                    maxLines > 0 ? maxLines : Integer.MAX_VALUE, softWrap);
            // TextLayoutResult equality compares size, text, style, maxLines and overflow, so
            // recomposing with identical inputs yields an equal result and skips the callback; a
            // change of softWrap alone does not make the result unequal.
            if (!result.equals(last)) {
                // The new result is stored before the callback runs, so the next pass compares
                // against it.
                composer.updateRememberedValue(result);
                Lambdas.call1(onTextLayout, result);
            }
        }
        composer.endReplaceGroup();
    }

    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize,
                                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
                                     boolean softWrap, int maxLines, int minLines, Object inlineContent,
                                     Object onTextLayout, TextStyle style, Composer composer, int changed,
                                     int changed1, int defaults) {
        annotated(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing,
                              TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, Object inlineContent, Object onTextLayout, TextStyle style,
                              Composer composer, int changed, int changed1, int defaults) {
        annotated(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void showAnnotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize,
                                         long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
                                         boolean softWrap, int maxLines, int minLines, Object inlineContent,
                                         Object onTextLayout, TextStyle style, Composer composer, int changed,
                                         int changed1, int defaults) {
        annotated(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The style with the directly given attributes over it (unspecified ones leave it as it is). */
    static TextStyle mergeStyle(TextStyle style, long fontSize, FontWeightSpec fontWeight, FontFamily fontFamily,
                                long letterSpacing, TextDecorationStyle textDecoration, TextAlignment textAlign,
                                long lineHeight) {
        // A null style falls back to TextStyle.DEFAULT, so the return value is never null.
        TextStyle base = style != null ? style : TextStyle.DEFAULT;
        // TextUnits.isUnspecified marks a unit as not given, and so does 0L, the value a missing
        // argument arrives as.
        boolean sizeGiven = fontSize != 0L && !TextUnits.isUnspecified(fontSize);
        boolean spacingGiven = letterSpacing != 0L && !TextUnits.isUnspecified(letterSpacing);
        boolean heightGiven = lineHeight != 0L && !TextUnits.isUnspecified(lineHeight);
        // The fast path returns the base instance itself, with no new TextStyle built.
        if (!sizeGiven && fontWeight == null && fontFamily == null && !spacingGiven && textDecoration == null
                && textAlign == null && !heightGiven) {
            return base;
        }
        // Bits 0 and 11 of the last argument are always set, bit 1 is set when no size is given
        // and bit 7 when no spacing is given, matching the argument positions of colour, size,
        // spacing and the twelfth argument; for example, a size with no spacing gives 1|2048|128 =
        // 2177, and neither gives 2179.
        SpanStyle span = new SpanStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null,
                null, null, 0L, textDecoration, null, 1 | 2048 | (sizeGiven ? 0 : 2) | (spacingGiven ? 0 : 128));
        // A null alignment becomes 0, the unspecified TextAlign value, and a line height that is
        // not given becomes TextUnits.UNSPECIFIED, so merging does not override the base for
        // those.
        ParagraphFormat paragraph = new ParagraphFormat(textAlign != null ? textAlign.value : 0, 0,
                heightGiven ? lineHeight : TextUnits.UNSPECIFIED, null, null, null, 0, 0, null);
        // The new style is the argument of merge, so the attributes given directly are the ones
        // that override the base style.
        return base.merge(new TextStyle(span, paragraph));
    }

    /** Emits the text's layout node (its own group, then the node group with the text element on its modifier). */
    static void emit(String text, AnnotatedText annotated, Modifier modifier, long color, TextStyle style,
                     int overflow, boolean softWrap, int maxLines, int minLines, Composer composer) {
        // A colour of 0 or Color.Unspecified defers to the style's colour, so an explicit colour
        // wins over the style only when it is set.
        long textColor = color != 0L && color != UNSPECIFIED_COLOR ? color : style.color();
        // Defaults: overflow 0 becomes 1, maxLines of 0 or less becomes Integer.MAX_VALUE, and
        // minLines of 0 or less becomes 1; for example, maxLines 0 and minLines 0 give (MAX_VALUE,
        // 1).
        TextElement element = new TextElement(text, annotated, style, textColor, overflow != 0 ? overflow : 1,
                softWrap, maxLines > 0 ? maxLines : Integer.MAX_VALUE, minLines > 0 ? minLines : 1);
        // The element is appended after the caller's modifiers; with a null modifier, the element
        // alone is the chain.
        Modifier chain = modifier != null ? modifier.then(element) : element;
        // The group and node calls must nest and close in this order: group, node, set modifier,
        // end node, end group.
        composer.startReplaceGroup(GROUP_KEY);
        composer.startReusableNode();
        // On first composition a new LayoutNode is built; on recomposition the node already in the
        // slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The modifier is set on both paths, so a reused node gets the new chain.
        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, chain);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
