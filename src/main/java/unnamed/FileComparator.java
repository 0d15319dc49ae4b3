// Order of partition files (kind 10): by file name.
package unnamed;

import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final byte kind;

    public FileComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // A PartitionFile is compared by its name and anything else by String.valueOf, so null
        // becomes "null". compareTo is case-sensitive and character-wise, putting "B" before "a"
        // and "boot10" before "boot2".
        String a = first instanceof PartitionFile ? ((PartitionFile) first).name : String.valueOf(first);
        String b = second instanceof PartitionFile ? ((PartitionFile) second).name : String.valueOf(second);
        return a.compareTo(b);
    }
}
