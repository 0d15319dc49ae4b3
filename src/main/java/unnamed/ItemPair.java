// A removed item and the state it left behind.
package unnamed;

public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
