package unnamed;

/**
 * Compose runtime stand-in for DisposableEffectScope: the receiver of a DisposableEffect's effect; onDispose wraps
 * the cleanup the effect returns.
 */
public final class Event {
    public static final Event INSTANCE = new Event();

    public Event() {
    }

    /** onDispose { block }: the result to return from the effect. */
    public DisposeAction onDispose(Object block) {
        return () -> Lambdas.call0(block);
    }
}
