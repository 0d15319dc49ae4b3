// The caller waiting for the next pointer event of a scope: handle resumes it with a boxed result (a value
// or a ResultFailure).
package unnamed;

public interface PointerAwaiter {
    void handle(Object result);
}
