// The draw block of a path border (kind 8: the border path, kind 9: the outline's path filled) with its brush; the
// stand-in UI draws nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public final Object path;
    public final zn brush;
    public final byte kind;

    public DrawAction(Object path, zn brush, byte kind) {
        this.path = path;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
