// A pointer gesture detector in compiled form: handle runs it, reporting to callback, and returns
// COROUTINE_SUSPENDED while it waits for input. The continuation is typed Object so Kotlin sees a plain call.
package unnamed;

public interface GestureHandler {
    Object handle(ValueCallback callback, Object continuation);
}
