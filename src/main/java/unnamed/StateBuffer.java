// The insertion adapter of a Room DAO (StateHolder), told apart by kind (6: the work-tag table's).
package unnamed;

public final class StateBuffer {
    public final byte kind;

    public StateBuffer(byte kind) {
        this.kind = kind;
    }
}
