package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * AnnotatedString.Builder: appends text and opens/closes styles and annotations over it; each push
 * returns its index on the stack, and pop closes the innermost open one (or all down to an index).
 */
public final class AnnotatedTextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<MutableRange> ranges = new ArrayList<>();
    private final List<MutableRange> stack = new ArrayList<>();

    private static final class MutableRange {
        final Object item;
        final int start;
        int end = Integer.MIN_VALUE;
        final String tag;

        MutableRange(Object item, int start, String tag) {
            this.item = item;
            this.start = start;
            this.tag = tag;
        }
    }

    public void append(String string) {
        text.append(string);
    }

    /** Appends another annotated text with its ranges shifted to where it lands. */
    public void appendAnnotated(AnnotatedText annotated) {
        int offset = text.length();
        text.append(annotated.string);
        if (annotated.spans != null) {
            for (Object object : annotated.spans) {
                AnnotatedSpan range = (AnnotatedSpan) object;
                MutableRange copy = new MutableRange(range.item, range.start + offset, range.tag);
                copy.end = range.end + offset;
                ranges.add(copy);
            }
        }
    }

    public int pushStyle(SpanStyle style) {
        return push(style, "");
    }

    /** A string annotation tagged "URL" (the tag the link handlers look for). */
    public int pushAnnotation(String url) {
        return push(url, "URL");
    }

    /** A link: kept as a "URL" string annotation over the text appended until its pop. */
    public int pushLink(String url) {
        return push(url, "URL");
    }

    private int push(Object item, String tag) {
        MutableRange range = new MutableRange(item, text.length(), tag);
        stack.add(range);
        ranges.add(range);
        return stack.size() - 1;
    }

    /** Closes the innermost open style or annotation. */
    public void pop() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        stack.remove(stack.size() - 1).end = text.length();
    }

    /** Closes everything pushed at or after index. */
    public void pop(int index) {
        if (index >= stack.size()) {
            throw new IllegalStateException(index + " should be less than " + stack.size());
        }
        while (stack.size() - 1 >= index) {
            pop();
        }
    }

    public void popStyle(int index) {
        pop(index);
    }

    public void popTo(int index) {
        pop(index);
    }

    public AnnotatedText build() {
        List spans = new ArrayList(ranges.size());
        for (MutableRange range : ranges) {
            int end = range.end == Integer.MIN_VALUE ? text.length() : range.end;
            spans.add(new AnnotatedSpan(range.item, range.start, end, range.tag));
        }
        return new AnnotatedText(text.toString(), spans);
    }

    public AnnotatedText toAnnotatedString() {
        return build();
    }
}
