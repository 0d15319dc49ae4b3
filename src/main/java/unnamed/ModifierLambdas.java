// Graphics-layer blocks without captured values, chosen by kind (16: the dial thumb's filter layer). The
// stand-in's layer modifier keeps the block without running it (it draws nothing), so applying one
// changes nothing.
package unnamed;

import kotlin.Unit;

public final class ModifierLambdas implements s71 {
    public final byte kind;

    public ModifierLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object layerScope) {
        return Unit.INSTANCE;
    }
}
