/*
 * Builds a blur effect by filling in an EffectBuilder when called with one. The radius is stored
 * under "blurRadius" as a one-element float array in floatParams. The first four crop values are
 * copied into a new array under "crop". The shader goes under "mask" in objectParams. Both switch
 * branches do the same work and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Shader;

import java.util.HashMap;

public final class BlurMaskFunction implements Function1 {
    public final byte variant;
    public final float radius;
    public final float[] crop;
    public final Shader mask;

    public BlurMaskFunction(float f, float[] crop, Shader shader, byte b) {
        this.variant = b;
        this.radius = f;
        this.crop = crop;
        this.mask = shader;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Shader mask = this.mask;
        float[] crop = this.crop;
        float f = this.radius;
        EffectBuilder effectBuilder = (EffectBuilder) obj;
        switch (variant) {
            case 0: {
                // getClass() here only forces a NullPointerException if the builder is null,
                // before any map is written.
                effectBuilder.getClass();
                HashMap floatParams = effectBuilder.floatParams;
                floatParams.put("blurRadius", new float[]{f});
                // The crop array must hold at least four values; a shorter one throws
                // ArrayIndexOutOfBoundsException after "blurRadius" has already been put, and
                // values past the fourth are dropped.
                floatParams.put("crop", new float[]{crop[0], crop[1], crop[2], crop[3]});
                effectBuilder.objectParams.put("mask", mask);
                return unit;
            }
            default: {
                effectBuilder.getClass();
                HashMap floatParams = effectBuilder.floatParams;
                floatParams.put("blurRadius", new float[]{f});
                floatParams.put("crop", new float[]{crop[0], crop[1], crop[2], crop[3]});
                effectBuilder.objectParams.put("mask", mask);
                return unit;
            }
        }
    }
}
