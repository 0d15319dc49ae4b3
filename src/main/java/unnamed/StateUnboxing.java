// kotlinx's unboxState: a finished job's state is its result; only an incomplete state is boxed,
// and a finished job never holds one.
package unnamed;

public final class StateUnboxing {
    private StateUnboxing() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
