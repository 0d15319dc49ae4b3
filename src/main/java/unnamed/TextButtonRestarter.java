// Restart lambda of UiUtils.PlainTextButton.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one PlainTextButton call so that the call can be run again.
 */
public final class TextButtonRestarter implements g81 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColorSet colors;
    public final PaddingValues padding;
    /**
     * The change mask of the captured call.
     */
    public final int changed;

    public TextButtonRestarter(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            PaddingValues padding, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Replays the call with the captured arguments. Bit 0 is ORed into the change mask before
        // updateChangedFlags, as Compose restart lambdas do; the second argument is not used.
        UiUtils.PlainTextButton(onClick, modifier, enabled, shape, colors, padding, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
