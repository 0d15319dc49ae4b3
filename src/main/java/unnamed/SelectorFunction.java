// R8-merged lambda: kind 1 keeps the ZIP entries that are not directories, kind 2 formats a byte as two lowercase hex digits.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SelectorFunction implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 1) {
            return !((java.util.zip.ZipEntry) p1).isDirectory();
        }
        return String.format("%02x", ((Number) p1).byteValue() & 0xFF);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
