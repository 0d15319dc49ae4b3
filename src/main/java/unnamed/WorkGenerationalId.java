/*
 * Identifies one generation of a work spec: a non-null id string with a generation number,
 * compared, hashed and printed as a pair.
 */
package unnamed;

public final class WorkGenerationalId {

    public final String workSpecId;

    public final int generation;

    public WorkGenerationalId( String workSpecId, int generation) {

        // getClass throws NullPointerException for a null id.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals( Object other) {
        if (this != other) {
            if (!(other instanceof WorkGenerationalId)) {
                return false;
            }
            WorkGenerationalId otherId = (WorkGenerationalId) other;
            if (!StringUtils3.equal(this.workSpecId, otherId.workSpecId)) {
                return false;
            }
            if (this.generation != otherId.generation) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Uses both fields, as equals does: for id "a" (hash 97) and generation 2 the hash is 97 *
        // 31 + 2 = 3009.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
    }


    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
