// The app's copy of Kotlin's KProperty0: a property reference read with get(); invoke is get().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PropertyInterface extends KProperty, Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }

    /** The value of the delegated property. */
    default Object resolveValue() {
        return get();
    }
}
