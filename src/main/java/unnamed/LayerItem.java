// One layer of a blur effect's source (an area to blur): its holder layer, size and version.
package unnamed;

public final class LayerItem {
    public LayerHolder holder;
    public long size;
    public long version;

    public LayerHolder getHolder() {
        return holder;
    }

    public long getSize() {
        return size;
    }
}
