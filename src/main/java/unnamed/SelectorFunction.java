// R8-merged lambda: kind 1 keeps the ZIP entry opex.cfg at the root (OpexPatchInstaller's config entry; exact name, as the
// app's detection in SnapshotPolicy.readZipEntries), kind 2 formats a byte as two lowercase hex digits.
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
            return "opex.cfg".equals(((java.util.zip.ZipEntry) p1).getName());
        }
        return String.format("%02x", ((Number) p1).byteValue() & 0xFF);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
