// One entry a ModeMapper makes for its host: mode 0 or 1, as the mapper was built.
package unnamed;

public final class ModeEntry {
    public final ModeHost host;
    public final byte mode;

    public ModeEntry(ModeHost host, byte mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "ModeEntry(mode=" + mode + ')';
    }
}
