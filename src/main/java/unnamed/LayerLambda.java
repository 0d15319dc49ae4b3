// The draw block of a tinted, scaled layer recording (kind 0): tint colour, scale and the owning node. The stand-in
// renderer draws nothing; the values are kept.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerLambda implements Function1 {
    public final long tint;
    public final float scale;
    public final LayerGroup owner;
    public final byte kind;

    public LayerLambda(long tint, float scale, LayerGroup owner, byte kind) {
        this.tint = tint;
        this.scale = scale;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
