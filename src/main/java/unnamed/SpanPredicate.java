// The span filters of the text paragraph split (kind 13: the spans whose item is a SpanStyle, so paragraph styles
// are left out of a paragraph's own text).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpanPredicate implements Function1 {
    public final byte kind;

    public SpanPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object span) {
        Object item = span instanceof AnnotatedSpan ? ((AnnotatedSpan) span).item : span;
        return item instanceof SpanStyle;
    }
}
