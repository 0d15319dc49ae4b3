// Receives the packed offset (x high, y low 32 bits) of each segment point.
package unnamed;

public interface SegmentSink {
    void accept(long packedOffset);
}
