// The event loop a DelayedTask resumes its waiting handler on (kotlinx EventLoopImplBase as a dispatcher).
package unnamed;

public interface TaskLoop {
}
