package unnamed;

public final class StateHolder {
    public final StateSource source;
    public final StateBuffer buffer;

    /**
     * Each holder gets its own new StateBuffer. The source is stored exactly as passed.
     */
    public StateHolder(StateSource stateSource) {
        this.source = stateSource;
        this.buffer = new StateBuffer((byte) 6);
    }
}
