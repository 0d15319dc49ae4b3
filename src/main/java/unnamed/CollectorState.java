// The collector state a SuspendingFlow.collect keeps across a suspension.
package unnamed;

public interface CollectorState {
}
