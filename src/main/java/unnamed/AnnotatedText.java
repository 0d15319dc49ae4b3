package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AnnotatedString: a text (string) with ranges over it (span styles, paragraph styles and string
 * annotations such as "URL" links), all kept in spans; spanStyles and paragraphStyles are the
 * ranges of those kinds (null when there are none).
 */
public final class AnnotatedText implements CharSequence {
    public final String string;
    public final List spans;
    public final List spanStyles;
    public final List paragraphStyles;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List spans) {
        this.string = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
        List spanList = new ArrayList();
        List paragraphList = new ArrayList();
        if (this.spans != null) {
            for (Object object : this.spans) {
                AnnotatedSpan range = (AnnotatedSpan) object;
                if (range.item instanceof SpanStyle) {
                    spanList.add(range);
                } else if (range.item instanceof ParagraphFormat) {
                    paragraphList.add(range);
                }
            }
        }
        this.spanStyles = spanList.isEmpty() ? null : spanList;
        this.paragraphStyles = paragraphList.isEmpty() ? null : paragraphList;
    }

    /** The string annotations with this tag that intersect [start, end). */
    public List annotationsInRange(int start, int end, String tag) {
        if (spans == null) {
            return Collections.emptyList();
        }
        List result = new ArrayList();
        for (Object object : spans) {
            AnnotatedSpan range = (AnnotatedSpan) object;
            if (range.item instanceof String && tag.equals(range.tag)
                    && SpanFilters.intersects(start, end, range.start, range.end)) {
                result.add(range);
            }
        }
        return result;
    }

    @Override
    public int length() {
        return string.length();
    }

    @Override
    public char charAt(int index) {
        return string.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return string.substring(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).string.equals(string)
                && java.util.Objects.equals(((AnnotatedText) other).spans, spans);
    }

    @Override
    public int hashCode() {
        return string.hashCode() * 31 + (spans != null ? spans.hashCode() : 0);
    }

    @Override
    public String toString() {
        return string;
    }

    /** The plain text (the string). */
    public String getRaw() {
        return string;
    }
}
