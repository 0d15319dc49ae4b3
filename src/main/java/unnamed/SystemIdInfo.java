/*
 * A value that pairs a work spec id and a generation with a system id. equals compares all three
 * fields and the hash mixes all three, so the same spec id with a different generation gives a
 * different, unequal value.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(int i, int i2, String str) {
        // A null spec id throws NullPointerException here.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SystemIdInfo) && Objects2.areEqual(this.workSpecId, ((SystemIdInfo) obj).workSpecId) && this.generation == ((SystemIdInfo) obj).generation && this.systemId == ((SystemIdInfo) obj).systemId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The spec id's hash times 31 is mixed with the generation through StringUtils3.mixHash,
        // and the system id's hash is then added.
        return Integer.hashCode(this.systemId) + StringUtils3.mixHash(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
