// The caller's continuation a SuspendStep resumes into.
package unnamed;

public interface StepContinuation extends kotlin.coroutines.Continuation<Object> {
}
