package unnamed;

import kotlin.jvm.functions.Function0;

public interface QueryFactory extends Function0 {

    /**
     * This is a single untyped factory method, so callers must cast the returned Object to the
     * type they need.
     */
    Object get();

    /** The Kotlin Function0 view of this factory: invoke hands on to get. */
    @Override
    default Object invoke() {
        return get();
    }
}
