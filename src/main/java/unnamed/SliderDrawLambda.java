// The draw block of the discrete slider: press animation, enabled, track colour, layout direction, thumb colour and
// the animated position, thumb radius, texture, white level and spotlight values (nothing is drawn by the
// stand-in UI).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderDrawLambda implements Function1 {
    public final Animatable pressAnimation;
    public final boolean enabled;
    public final long trackColor;
    public final Object layoutDirection;
    public final long thumbColor;
    public final Animatable[] animatedValues;

    public SliderDrawLambda(Animatable pressAnimation, boolean enabled, long trackColor, Object layoutDirection,
            long thumbColor, Animatable position, Animatable thumbRadius, Animatable texture, Animatable pureWhite,
            Animatable spotlightAlpha, Animatable spotlightX, Animatable spotlightY) {
        this.pressAnimation = pressAnimation;
        this.enabled = enabled;
        this.trackColor = trackColor;
        this.layoutDirection = layoutDirection;
        this.thumbColor = thumbColor;
        this.animatedValues = new Animatable[] {position, thumbRadius, texture, pureWhite, spotlightAlpha, spotlightX,
                spotlightY};
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
