// LazyLayoutItemReusePolicy: the slot reuse policy of a lazy layout's subcompose state; slots of the same
// content type (from the item content factory) may be reused.
package unnamed;

public final class ItemReusePolicy {
    public final ItemContentFactory factory;

    public ItemReusePolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}
