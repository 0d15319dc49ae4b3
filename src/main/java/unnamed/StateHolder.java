package unnamed;

public class StateHolder {
    public final StateSource source;
    public final StateBuffer buffer;

    /**
     * Each holder gets its own new StateBuffer. The source is stored exactly as passed.
     */
    /** A holder with no source (a registry guarded by its own lock). */
    public StateHolder() {
        this(null);
    }

    public StateHolder(StateSource stateSource) {
        this.source = stateSource;
        this.buffer = new StateBuffer((byte) 6);
    }

    /** For composable state cells (ValueHolder), which share this type in the compiled code: no DAO parts. */
    protected StateHolder(StateSource stateSource, StateBuffer buffer) {
        this.source = stateSource;
        this.buffer = buffer;
    }

    /** A state's value; a DAO holder has none (the state cells, ValueHolder, give theirs). */
    public Object getValue() {
        throw new UnsupportedOperationException("not a state");
    }
}
