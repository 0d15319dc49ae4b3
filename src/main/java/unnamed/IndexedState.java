// A data store state that holds data: the value and the version (index) it was written at.
package unnamed;

public final class IndexedState implements TrackedState {
    public final Object value;
    public final int index;

    public IndexedState(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
