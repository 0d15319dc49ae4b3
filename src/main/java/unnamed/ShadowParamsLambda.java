package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shadow-parameter block of a dialog header (ElevationGradientFactory.create): accent colour, shadow radius, shadow
 * colour and header colour. Only a real renderer applies them; the stand-in keeps them for whoever reads the block.
 */
public final class ShadowParamsLambda implements Function1<Object, Unit> {
    public final long accentColor;
    public final float shadowRadius;
    public final long shadowColor;
    public final long headerColor;

    public ShadowParamsLambda(long accentColor, float shadowRadius, long shadowColor, long headerColor) {
        this.accentColor = accentColor;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.headerColor = headerColor;
    }

    @Override
    public Unit invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
