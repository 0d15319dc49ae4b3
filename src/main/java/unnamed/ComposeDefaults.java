/*
 * Sets defaultElevation from Color2.BLACK when the class loads; rememberLocalHolder keeps one
 * LayerOwner per composition slot and returns that owner's layer.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final long defaultElevation;

    static {
        int unused = Color2.companionToken;
        defaultElevation = Color2.BLACK;
    }

    public static final AffineState rememberLocalHolder(Composer composer) {
        LayerFactory source = (LayerFactory) composer.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
        Object currentValue = composer.g7h8();
        // Sentinels.EMPTY marks an empty slot; later compositions reuse the stored owner, so a
        // graphics context that changes later is not picked up.
        if (currentValue == Sentinels.EMPTY) {
            currentValue = new LayerOwner(source);
            composer.A(currentValue);
        }
        LayerOwner composableHolder = (LayerOwner) currentValue;
        AffineState state = composableHolder.layer;
        return state;
    }

}
