// A shared modifier lambda (kind 26): hands the modifier back unchanged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory implements Function1 {
    public final byte kind;

    public ModifierFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier) {
        return modifier;
    }
}
