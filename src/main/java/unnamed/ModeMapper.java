/*
 * Function that ignores its Event argument and builds a ModeEntry for the stored host, picking the
 * entry's mode from its own byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeMapper implements Function1 {
    public final byte mode;
    public final ModeHost sph;

    public ModeMapper(ModeHost host, byte mode) {
        this.mode = mode;
        this.sph = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ModeHost sph = this.sph;
        Event it = (Event) obj;
        // Mode 0 maps to entry mode 0; any other value, e.g. 5, maps to 1.
        switch (mode) {
            case 0:
                return new ModeEntry(sph, (byte) 0);
            default:
                return new ModeEntry(sph, (byte) 1);
        }
    }
}
