package unnamed;

/** Text under the name qo3 that the obfuscated callers use: each member hands on to Text. */
public final class qo3 {
    private qo3() {
    }

    public static void c(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecorationStyle textDecoration,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
