/*
 * Abstract base that only forwards its two constructors to CoroutineSupport, one of them with a
 * completion continuation.
 */
package unnamed;

public abstract class BaseTask extends CoroutineSupport {
    public BaseTask() {
    }

    public BaseTask(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
