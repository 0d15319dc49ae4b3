// The flags a table snapshot is made with (TableSnapshotBuilder uses DEFAULT: none set).
package unnamed;

public final class SnapshotFlags {
    public static final SnapshotFlags DEFAULT = new SnapshotFlags(0);

    public final int bits;

    public SnapshotFlags(int bits) {
        this.bits = bits;
    }
}
