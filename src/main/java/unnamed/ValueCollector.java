// A flow collector in compiled form: emit returns Unit or COROUTINE_SUSPENDED. The continuation is typed
// Object so that Kotlin callers see a plain call.
package unnamed;

public interface ValueCollector {
    Object emit(Object value, Object continuation);
}
