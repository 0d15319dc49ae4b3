package unnamed;

public abstract class LazyStates {
    public static final SentinelState NONE = new SentinelState("NONE", (byte) 2);
    public static final SentinelState PENDING = new SentinelState("PENDING", (byte) 2);

    public static final SharedValueFlow wrap(Object value) {
        // Null is stored as NullValue.INSTANCE, so the flow never holds null.
        return new SharedValueFlow(value == null ? NullValue.INSTANCE : value);
    }
}
