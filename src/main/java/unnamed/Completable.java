// Something completed once with a state: a value, or a FailureState.
package unnamed;

public interface Completable {
    boolean completeState(Object state);
}
