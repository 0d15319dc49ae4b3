// The receiver a StateOwner's suspending run() works on (ResumableStateMachine passes null when it resumes).
package unnamed;

public interface StateMachine {
}
