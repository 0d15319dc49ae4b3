// Compose UI stand-in (obfuscated name): ContentCaptureEvent under the name DispatchRunnable constructs.
package unnamed;

public final class q80 extends ContentCaptureEvent {
    public q80(int eventId, long timestamp, EventKind type, StructureInfo structureCompat) {
        super(eventId, timestamp, type, structureCompat);
    }
}
