package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The Android composition locals (LocalContext, LocalView, LocalConfiguration and the owners the
 * host activity is): ComposeHostView provides them at the root of its composition.
 */
public final class AndroidLocals {
    public static final StaticKey LOCAL_CONTEXT = new StaticKey(missing("LocalContext"), (byte) 1);
    public static final StaticKey LOCAL_VIEW = new StaticKey(missing("LocalView"), (byte) 1);
    public static final StaticKey LOCAL_CONFIGURATION = new StaticKey(missing("LocalConfiguration"), (byte) 0);
    public static final StaticKey LOCAL_LIFECYCLE_OWNER = new StaticKey(missing("LocalLifecycleOwner"), (byte) 1);
    public static final StaticKey LOCAL_VIEW_MODEL_STORE_OWNER = new StaticKey((Function0<Object>) () -> null, (byte) 1);
    public static final StaticKey LOCAL_SAVED_STATE_REGISTRY_OWNER = new StaticKey(missing("LocalSavedStateRegistryOwner"), (byte) 1);

    private AndroidLocals() {
    }

    /** The default of a local that has to be provided: reading it without a provider fails, as in Compose. */
    static Function0<Object> missing(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
