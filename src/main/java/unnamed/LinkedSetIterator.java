// An iterator over a LinkedArraySet: current is the slot of the element produced last (for removal).
package unnamed;

public final class LinkedSetIterator {
    public int current = -1;
}
