package unnamed;

public final class DefaultTextStyleProvider implements CoroutineScope {
    public static final DefaultTextStyleProvider INSTANCE;

    static {
        DefaultTextStyleProvider defaultTextStyleProvider = new DefaultTextStyleProvider();
        INSTANCE = defaultTextStyleProvider;
    }

    /**
     * Shared instance whose coroutine context is always the empty context.
     */
    @Override
    public final CoroutineContext2 getDefaultTextStyle() {
        return EmptyContext.INSTANCE;
    }
}
