/*
 * Restart lambda for FlowRowImpl: it captures every argument of one call, and the composer calls
 * it to compose the same row again with the same values. The composer arrives as an untyped
 * argument, and the second argument is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** FlowRowImpl's restart lambda: composes it again with the same arguments. */
public final class FlowRowImplRestarter implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final LayoutDefaults overflow;
    private final ComposableBlock content;
    private final int changed;
    private final byte kind;

    public FlowRowImplRestarter(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical,
            LayoutDefaults overflow, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The captured changed flags are passed on with their lowest bit set, as a restart call
        // does, rather than reusing them unchanged.
        UiUtils.FlowRowImpl(modifier, horizontal, vertical, overflow, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
