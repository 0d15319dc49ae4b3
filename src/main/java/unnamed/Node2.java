// Compose UI stand-in: a pointer change as a gesture handler walks it (consume) that also sits in a keyed list
// (key; remove takes it out of that list).
package unnamed;

public class Node2 {
    public Object key;
    public boolean consumed;
    public boolean removed;

    public Node2(Object key) {
        this.key = key;
    }

    public void consume() {
        consumed = true;
    }

    public void remove() {
        removed = true;
    }
}
