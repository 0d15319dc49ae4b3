package unnamed;

/** A transition segment (obfuscated name y8): the state it leaves and the state it goes to. */
public final class y8 implements nr3 {
    public final Object initialState;
    public final Object targetState;

    public y8(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object b() {
        return initialState;
    }

    @Override
    public Object d() {
        return targetState;
    }
}
