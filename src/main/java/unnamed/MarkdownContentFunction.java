/*
 * Function2 that re-runs the markdown renderer from stored arguments when called with a Composer
 * and an Integer. It passes text, modifier, the three booleans and lineLimit to
 * UiUtils.renderMarkdownContent. The stored flags have their lowest bit set and then go through
 * updateChangedFlags, the pattern Compose uses when a recompose scope re-invokes a composable.
 * Both switch branches do the same work and return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MarkdownContentFunction implements Function2 {
    public final byte variant;
    public final String text;
    public final Modifier scope;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean expanded;
    public final short flags;
    public final byte lineLimit;

    public MarkdownContentFunction(String str, Modifier actionScope, boolean enabled, boolean highlighted, boolean expanded, int flags, int lineLimit, byte b) {
        this.variant = b;
        this.text = str;
        this.scope = actionScope;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.expanded = expanded;
        // Narrowing keeps only the low bits, so flags above 32767 wrap. lineLimit outside
        // -128..127 wraps too, for example 200 becomes -56.
        this.flags = (short) flags;
        this.lineLimit = (byte) lineLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; the flags come from the captured
                // field, not from that argument.
                UiUtils.renderMarkdownContent(this.text, this.scope, this.enabled, this.highlighted, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.lineLimit);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UiUtils.renderMarkdownContent(this.text, this.scope, this.enabled, this.highlighted, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.lineLimit);
                return Unit.INSTANCE;
            }
        }
    }
}
