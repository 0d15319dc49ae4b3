// A light source of a glass control: its radius and the animated scale, shift, light position and level that the
// light host and the drawer read.
package unnamed;

import androidx.compose.runtime.State;

public final class LightSource {
    public final float radius;
    public final State scaleX;
    public final State scaleY;
    public final State translationX;
    public final State translationY;
    public final State lightX;
    public final State lightY;
    public final State level;

    public LightSource(float radius, State scaleX, State scaleY, State translationX, State translationY, State lightX,
            State lightY, State level) {
        this.radius = radius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.lightX = lightX;
        this.lightY = lightY;
        this.level = level;
    }

    public float floatOf(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /** The light's position, x in the high and y in the low 32 bits. */
    public long position() {
        return (long) Float.floatToRawIntBits(floatOf(lightX)) << 32 | Float.floatToRawIntBits(floatOf(lightY)) & 0xffffffffL;
    }
}
