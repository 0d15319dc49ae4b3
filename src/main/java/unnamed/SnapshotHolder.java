/*
 * Holds one oa2 instance, created with the holder and never replaced.
 */
package unnamed;

public final class SnapshotHolder {
    public final oa2 state = new oa2();
}
