// R8-merged no-argument lambdas (decompiled name ComposerKey), by kind: 20 = the default of DefaultPolicyHolder's
// composition local (none provided: fails like compositionLocalOf { error(...) }), 26 = an empty set, 29 = the
// local-install switches' default (on).
package unnamed;

import java.util.Collections;

public final class ComposerKey implements QueryFactory {
    public final byte kind;

    public ComposerKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 20:
                throw new IllegalStateException("CompositionLocal defaultPolicy not present");
            case 26:
                return Collections.emptySet();
            default:
                return Boolean.TRUE;
        }
    }
}
