/*
 * Holds the animation function for a size transform. toString always reports clip=true, since the
 * class has no clip field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransformSpec {
    public final Function2 animation;

    public SizeTransformSpec(Function2 animation) {
        this.animation = animation;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
