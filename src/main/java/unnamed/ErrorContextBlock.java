// Compose runtime stand-in: an error context that adds the slot position to a trace (kind 8).
package unnamed;

public final class ErrorContextBlock implements qi2, OperationContext {
    public final ErrorContext parent;
    public final SlotWriter slots;
    public final byte kind;

    public ErrorContextBlock(ErrorContext parent, SlotWriter slots, byte kind) {
        this.parent = parent;
        this.slots = slots;
        this.kind = kind;
    }
}
