/*
 * Holds one of two roles. In the first, a work group with a UUID, its WorkSpec and a set of
 * entries. In the second, a single PartitionFile built from fourteen strings. Each constructor
 * fills its own role and sets the other role's fields to null.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PartitionEntry {
    public final UUID uuid;
    public final WorkSpec source;
    public final LinkedHashSet entries;

    public PartitionEntry(UUID uuid, WorkSpec source, LinkedHashSet entries) {
        this.uuid = uuid;
        this.source = source;
        this.entries = entries;
        this.file = null;
    }

    /** The row role (ContentLambda2): one file of a version group's file list, as a row shows it. */
    public final PartitionFile file;

    public PartitionEntry(String name, String path, String size, String md5, String sha256, String date, String version,
            String type, String offset, String length, String flags, String label, String source, String checksum) {
        this.uuid = null;
        this.source = null;
        this.entries = null;
        this.file = new PartitionFile(name, path, size, md5, sha256, date, version, type, offset, length, flags, label,
                source, checksum);
    }
}
