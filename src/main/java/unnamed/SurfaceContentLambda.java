// The body of a button: a clickable surface (shape, container colour, elevation) holding the button content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the button's look and click settings and hands them to Surfaces.clickableSurface each time
 * it is invoked.
 */
public final class SurfaceContentLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final InteractionSourceImpl interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    /**
     * Button content, emitted as the children of the surface's layout node.
     */
    public final ComposableBlock content;

    public SurfaceContentLambda(Modifier modifier, Shape shape, long containerColor, float tonalElevation,
            InteractionSourceImpl interactionSource, boolean enabled, Function0 onClick, float shadowElevation,
            ComposableBlock content) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags are never checked, so the surface is always emitted; contentColor is
        // UNSPECIFIED, so no LocalContentColor is provided and the content keeps the one around
        // it, and shadowElevation is passed as the elevation.
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, containerColor, Color2.UNSPECIFIED, shadowElevation,
                interactionSource, content, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
