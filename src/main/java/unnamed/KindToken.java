// A constant token told apart by its kind byte (R8-merged singletons of SnapshotPolicy's companion).
package unnamed;

public final class KindToken {
    public final byte kind;

    public KindToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "KindToken(" + kind + ")";
    }
}
