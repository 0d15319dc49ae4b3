// Collects changed values under a lock into a hash map (the snapshot observer's pending changes).
package unnamed;

public final class SetCollector {
    public final Object lock = new Object();
    public final IndexMap map = new IndexMap();
}
