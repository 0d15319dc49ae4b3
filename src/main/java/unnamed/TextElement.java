package unnamed;

import java.util.Objects;

/**
 * The modifier element a Text node carries: what the text shows (its plain string, the annotated
 * text when there is one) and how it is styled. The screen lister reads the string through ScreenText.
 */
public final class TextElement implements Modifier.Element, ScreenText {
    public final String text;
    public final AnnotatedText annotatedText;
    public final TextStyle style;
    public final long color;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextElement(String text, AnnotatedText annotatedText, TextStyle style, long color, int overflow,
                       boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.annotatedText = annotatedText;
        this.style = style;
        this.color = color;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public String getScreenText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement that = (TextElement) other;
        return that.text.equals(text) && Objects.equals(that.annotatedText, annotatedText)
                && Objects.equals(that.style, style) && that.color == color && that.overflow == overflow
                && that.softWrap == softWrap && that.maxLines == maxLines && that.minLines == minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, annotatedText, style, color, overflow, softWrap, maxLines, minLines);
    }

    @Override
    public String toString() {
        return "Text(\"" + text + "\")";
    }
}
