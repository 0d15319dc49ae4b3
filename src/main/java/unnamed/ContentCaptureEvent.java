/*
 * Value record of an event: id, timestamp, kind and an optional structure object, compared and
 * hashed over all four fields.
 */
package unnamed;

public class ContentCaptureEvent {

    public final int eventId;

    public final long timestamp;

    public final EventKind type;

    public final StructureInfo structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, EventKind type, StructureInfo structureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        ContentCaptureEvent contentCaptureEvent;
        if (this != other) {
            // The cheap primitive checks run first; type is compared by reference, and
            // structureCompat goes through Objects2.equal, matching the null branch in hashCode.
            return (other instanceof ContentCaptureEvent) && this.eventId == (contentCaptureEvent = (ContentCaptureEvent) other).eventId && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && Objects2.equal(this.structureCompat, contentCaptureEvent.structureCompat);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null structureCompat adds 0, so events without structure data can still be hashed.
        return (((Hashing.combineLong(this.timestamp, Integer.hashCode(this.eventId) * 31, 31) + this.type.hashCode()) * 31) + (this.structureCompat == null ? 0 : this.structureCompat.hashCode()));
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}
