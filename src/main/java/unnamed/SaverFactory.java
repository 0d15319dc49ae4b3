// Compose runtime stand-in: a Saver (kind 26: autoSaver): saves and restores a value as it is.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverFactory implements Function2, Function1 {
    public final byte kind;

    public SaverFactory(byte kind) {
        this.kind = kind;
    }

    /** save(scope, value). */
    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }

    /** restore(saved). */
    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
