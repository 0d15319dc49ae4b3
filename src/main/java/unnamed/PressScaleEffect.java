/*
 * Graphics-layer block that applies one stored value according to mode. Modes 0 and 1 set alpha,
 * mode 2 sets a uniform scale, and any other mode runs a press effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PressScaleEffect implements Function1 {

    public final byte mode;

    public final float value;

    public PressScaleEffect(float f, byte b) {
        this.mode = b;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        GraphicsLayerState layer = (GraphicsLayerState) obj;
        switch (this.mode) {
            case 0:
                layer.setAlpha(f);
                return unit;
            case 1:
                layer.setAlpha(f);
                return unit;
            case 2:
                layer.setScaleX(f);
                layer.setScaleY(f);
                return unit;
            default:
                // The value is clamped to 0..1, scale then shrinks by up to 5%, and translationY
                // moves by 6% of the float in spotShadowColor's low 32 bits. For example, value
                // 0.5 gives scale 0.975 and a translation of 3% of that float.
                float clampFloat = ComposeUtilsKt.coerceInFloat(f, 0.0f, 1.0f);
                layer.setScaleX(1.0f - (0.05f * clampFloat));
                layer.setScaleY(1.0f - (clampFloat * 0.05f));
                layer.setTranslationY(Float.intBitsToFloat((int) (layer.spotShadowColor & 4294967295L)) * 0.06f * clampFloat);
                layer.setAmbientShadowColor(TransformOrigins.pack(0.5f, 1.0f));
                return unit;
        }
    }
}
