// A click action that produces its result when run (ToggleAction is one; it also keeps the action it runs first).
package unnamed;

public interface Producer {
    Object produce();
}
