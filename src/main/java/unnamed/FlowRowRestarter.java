/*
 * Restart lambda for FlowRowLayout: it captures the modifier, arrangements, alignment, item and
 * line limits, content and changed flags of one call. Invoking it with a composer recomposes that
 * row with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** FlowRowLayout's restart lambda: composes it again with the same arguments. */
public final class FlowRowRestarter implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final VerticalAlignment alignment;
    private final int maxItems;
    private final int maxLines;
    private final ComposableBlock content;
    private final int changed;

    public FlowRowRestarter(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical,
            VerticalAlignment alignment, int maxItems, int maxLines, ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The maxItems and maxLines limits are passed back unchanged. The captured changed flags
        // get their lowest bit set, as a restart call does.
        UiUtils.FlowRowLayout(modifier, horizontal, vertical, alignment, maxItems, maxLines, content,
                (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
