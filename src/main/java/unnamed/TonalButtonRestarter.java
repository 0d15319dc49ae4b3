// The restart block of FilledTonalButton: composes it again with the values of the last pass.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one FilledTonalButton call so that a later pass can replay it exactly.
 * The composer arrives as the first invoke argument.
 */
public final class TonalButtonRestarter implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColorSet colors;
    private final ButtonElevationSpec elevation;
    private final PaddingValues padding;
    private final ComposableBlock content;
    /**
     * These are the $changed flags of the original call, and invoke only sets bit 0 on them.
     */
    private final int changed;

    public TonalButtonRestarter(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            ButtonElevationSpec elevation, PaddingValues padding, ComposableBlock content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second invoke argument is not read. changed | 1 sets Compose's force bit and is
        // passed straight on, with no updateChangedFlags step, unlike the i-based restart lambdas
        // in this package.
        UiUtils.FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, padding, content,
                (Composer) composer, changed | 1);
        // Function2 must return an object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
