package unnamed;

/** The platform defaults for service clients: main-thread callbacks and the built-in factories. */
public final class PlatformDefaults {
    public static final CallbackExecutor CALLBACK_EXECUTOR = new CallbackExecutor();
    public static final BuiltInFactories BUILT_INS = new BuiltInFactories();

    private PlatformDefaults() {
    }
}
