// Compose UI stand-in (obfuscated name): a measure policy's placement block (places the measured child with the
// owner's offset; nothing is placed in the stand-in).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class xf0 implements Function1 {
    public final Object owner;
    public final m62 scope;
    public final kq2 placeable;
    public final int width;
    public final byte kind;

    public xf0(Object owner, m62 scope, kq2 placeable, int width, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        jq2.r((jq2) placementScope, placeable, 0, 0, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
