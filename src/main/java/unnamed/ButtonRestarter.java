// The restart block of ButtonCore: composes the button again with the values of the last pass.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one ButtonCore call so the whole call can be replayed when that scope
 * recomposes.
 */
public final class ButtonRestarter implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColorSet colors;
    private final ButtonElevationSpec elevation;
    private final PaddingValues padding;
    private final ComposableBlock content;
    /**
     * The change flags the captured call received; bit 0 is set again on each replay.
     */
    private final int changed;
    /**
     * Bitmask of the parameters left to their defaults, passed back unchanged.
     */
    private final int defaults;

    public ButtonRestarter(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            ButtonElevationSpec elevation, PaddingValues padding, ComposableBlock content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored and the changed flags gain bit 0 before recomposing; for
        // example, captured flags 6 are passed as 7.
        UiUtils.ButtonCore(onClick, modifier, enabled, shape, colors, elevation, padding, content, (Composer) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
