/*
 * Exposes one shared constant, the default snapshot policy.
 */
package unnamed;

public interface Defaults2 {
    SnapshotPolicy CONFIG = SnapshotPolicy.DEFAULT;
}
