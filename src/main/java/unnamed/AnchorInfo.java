/*
 * Immutable value of a direction, an int offset and a long id, with equality and hashing over all
 * three fields, so equal instances can stand in for each other as map or set keys.
 */
package unnamed;

public final class AnchorInfo {

    public final AnchorDirection direction;

    public final int offset;

    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int position, long id) {
        this.direction = direction;
        this.offset = position;
        this.selectableId = id;
    }

    @Override
    public final boolean equals(Object other) {
        AnchorInfo anchorInfo2;
        if (this == other) {
            return true;
        }
        // The cast inside the condition runs only after instanceof has succeeded, so it cannot
        // throw; direction is compared with != (by reference), and offset and id are compared as
        // primitives.
        if (!(other instanceof AnchorInfo) || this.direction != (anchorInfo2 = (AnchorInfo) other).direction) {
            return false;
        }
        if (this.offset != anchorInfo2.offset) {
            return false;
        }
        return this.selectableId == anchorInfo2.selectableId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.selectableId) + OffsetUpdater.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
