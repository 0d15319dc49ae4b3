// The draw block of a blurred shadow layer (kind 7): the shadow and its filter; nothing is drawn by the stand-in.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {
    public final ShadowParams shadow;
    public final ShadowFilter filter;
    public final byte kind;

    public ShadowDrawLambda(ShadowParams shadow, ShadowFilter filter, byte kind) {
        this.shadow = shadow;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
