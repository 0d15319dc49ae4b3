// A view over a LinkedArraySet (its iteration in insertion order, see arrayScan).
package unnamed;

public final class LinkedArraySetView {
    public final LinkedArraySet set;

    public LinkedArraySetView(LinkedArraySet set) {
        this.set = set;
    }
}
