// Restart lambda of SnapshotPolicy.renderIndicator: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Captures the receiver and each argument of one renderIndicator call, so that recomposition can
 * repeat the call on the same SnapshotPolicy with identical values.
 */
public final class IndicatorRestart implements Function2 {
    public final SnapshotPolicy owner;
    public final boolean expanded;
    public final Context2 interactionSource;
    public final Modifier modifier;
    public final FieldColors colors;
    public final Shape shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    public final int changed;
    /**
     * Passed on exactly as stored, while changed goes through updateChangedFlags; both are int
     * flag sets, and the two thickness values keep their order (focused first).
     */
    public final int defaults;

    public IndicatorRestart(SnapshotPolicy owner, boolean expanded, Context2 interactionSource, Modifier modifier,
            FieldColors colors, Shape shape, float focusedThickness, float unfocusedThickness, int changed, int defaults) {
        this.owner = owner;
        this.expanded = expanded;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Function2 hands in the composer as Object, so it is cast here. The second argument is
        // ignored, and Unit is returned because Function2 must give back a value.
        owner.renderIndicator(expanded, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
