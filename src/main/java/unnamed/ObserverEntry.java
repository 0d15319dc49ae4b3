// Room's ObserverWrapper as a tracker (Cache) keeps it per observer in its slots: the ids of the observed tables.
package unnamed;

public final class ObserverEntry {
    public final int[] keyIds;

    public ObserverEntry(int[] keyIds) {
        this.keyIds = keyIds;
    }
}
