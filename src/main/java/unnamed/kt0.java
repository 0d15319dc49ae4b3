// kotlinx's internal Symbol under its obfuscated name (the semaphore's PERMIT / TAKEN / BROKEN / CANCELLED cell
// markers, y93): the same named marker as SentinelState.
package unnamed;

public final class kt0 extends SentinelState {
    public kt0(String name, byte kind) {
        super(name, kind);
    }
}
