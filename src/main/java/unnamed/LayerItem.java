// One layer of a blur effect's source (an area to blur): its holder layer, size and version.
package unnamed;

public final class LayerItem {
    public LayerHolderImpl holder;
    public long size;
    public long version;

    public LayerHolderImpl getHolder() {
        return holder;
    }

    public long getSize() {
        return size;
    }
}
