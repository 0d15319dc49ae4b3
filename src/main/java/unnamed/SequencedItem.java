// An item sorted by sequence number (ByKeyComparator kind 22).
package unnamed;

public class SequencedItem {
    public final long sequence;

    public SequencedItem(long sequence) {
        this.sequence = sequence;
    }
}
