// Restart lambda of SnapshotPolicy.renderListItem (the outlined text field): recomposes it with the same
// arguments.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * The object holds every argument of one renderListItem call so that the call can be repeated
 * unchanged. invoke supplies only the composer, which must be a Composer or the cast throws, and
 * it ignores its second argument.
 */
public final class FieldRestart implements Function2 {
    public final SnapshotPolicy owner;
    public final String text;
    public final ValueCallback onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Logger3 imeAction;
    public final Context2 interactionSource;
    public final ValueCallback leading;
    public final FieldColors colors;
    public final Shape shape;
    public final ComposableBlock trailing;
    /**
     * These are the changed flags the captured call was first made with. They are kept unchanged
     * so each repeat starts from the same value.
     */
    public final int flags;

    public FieldRestart(SnapshotPolicy owner, String text, ValueCallback onValueChange, boolean enabled, boolean readOnly,
            Logger3 imeAction, Context2 interactionSource, ValueCallback leading, FieldColors colors, Shape shape,
            ComposableBlock trailing, int flags) {
        this.owner = owner;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.imeAction = imeAction;
        this.interactionSource = interactionSource;
        this.leading = leading;
        this.colors = colors;
        this.shape = shape;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go back in the same order the constructor took them. flags gets its lowest
        // bit set before updateChangedFlags derives this call's flags, so every repeat passes the
        // same flags with that bit forced on, whatever it was at first.
        owner.renderListItem(text, onValueChange, enabled, readOnly, imeAction, interactionSource, leading, colors, shape,
                trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
