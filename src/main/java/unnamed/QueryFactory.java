package unnamed;

import kotlin.jvm.functions.Function0;

public interface QueryFactory extends Function0, ItemHandler {

    /**
     * This is a single untyped factory method, so callers must cast the returned Object to the
     * type they need.
     */
    Object get();

    /** rememberComposableLambda(key, block) under the holder name some copied code uses (UpdateUiKt2 does the work). */
    static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return UpdateUiKt2.composableLambda(key, block, composer);
    }

    /** The Kotlin Function0 view of this factory: invoke hands on to get. */
    @Override
    default Object invoke() {
        return get();
    }

    /** Tells the factory a frame passed: it produces its value again (a frame-tick function). */
    default void notifyFrame() {
        get();
    }
}
