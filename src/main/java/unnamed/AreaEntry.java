// An area that reads a blur source: the blur effect node it belongs to.
package unnamed;

public final class AreaEntry {
    public final HazeSourceNode node;

    public AreaEntry(HazeSourceNode node) {
        this.node = node;
    }
}
