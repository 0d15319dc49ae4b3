// R8-merged initializer of per-thread buffers: kind 0 a byte buffer, kind 1 a char buffer (8 KiB).
package unnamed;

import java.util.function.Supplier;

public final class yk1 implements Supplier<Object> {
    public final byte kind;

    public yk1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? new char[8192] : new byte[8192];
    }
}
