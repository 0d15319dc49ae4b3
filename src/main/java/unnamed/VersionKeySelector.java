// The sort key of an app version history entry (kind 16): its version code.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VersionKeySelector implements Function1 {
    public final byte kind;

    public VersionKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return Integer.valueOf(((VersionHistoryEntry) entry).versionCode);
    }
}
