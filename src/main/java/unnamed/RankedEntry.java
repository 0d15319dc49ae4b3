// An entry sorted by the rank of its spec (ByKeyComparator kind 8: ascending spec.rank).
package unnamed;

public final class RankedEntry {
    public final Spec spec;

    public RankedEntry(Spec spec) {
        this.spec = spec;
    }

    /** What decides the entry's place: its rank. */
    public static final class Spec {
        public final int rank;

        public Spec(int rank) {
            this.rank = rank;
        }
    }
}
