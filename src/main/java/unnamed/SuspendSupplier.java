// A suspending value source in compiled form: get returns the value or COROUTINE_SUSPENDED. The continuation
// is typed Object so that Kotlin callers see a plain call (a Continuation would make it suspend).
package unnamed;

public interface SuspendSupplier {
    Object get(Object continuation);
}
