/*
 * Holds one byte range of a segmented download with its written count, and reads and writes it as
 * a four-element structure. The range is inclusive at both ends; position() is the next absolute
 * byte to fetch, and isComplete() compares that byte with end. Only downloaded can change, through
 * a volatile field, so copy() takes a snapshot. Serializer writes every element; on reading it
 * requires index, start and end and lets downloaded default to 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * One byte range [start, end] of a segmented download and how many of its bytes are written
 * (downloaded counts from start). It is stored in the download's checkpoint JSON.
 */
public final class DownloadSegment {
    public final int index;
    public final long start;
    public final long end;
    /**
     * Volatile so that a write by the thread fetching the range is seen by other threads reading
     * progress; it does not make an addition to the value atomic.
     */
    public volatile long downloaded;

    public DownloadSegment(int index, long start, long end) {
        // A fresh segment has written nothing, so position() equals start.
        this(index, start, end, 0L);
    }

    public DownloadSegment(int index, long start, long end, long downloaded) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.downloaded = downloaded;
    }

    public int getIndex() {
        return index;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /** The next byte to fetch. */
    public long position() {
        // E.g. start 1000 with 250 bytes written resumes at byte 1250.
        return start + downloaded;
    }

    /** True once every byte of the range is written (an open-ended range never is). */
    public boolean isComplete() {
        // end is inclusive: for start 0 and end 99 the range holds 100 bytes and is complete once
        // downloaded reaches 100 (0+100 > 99). Long.MAX_VALUE marks an unknown end, which stays
        // incomplete however much is written.
        return end != Long.MAX_VALUE && start + downloaded > end;
    }

    public DownloadSegment copy() {
        // downloaded is read once here, so the copy holds one consistent value even while the
        // original keeps moving.
        return new DownloadSegment(index, start, end, downloaded);
    }

    public static KSerializer<DownloadSegment> serializer() {
        return Serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DownloadSegment)) {
            return false;
        }
        DownloadSegment segment = (DownloadSegment) other;
        // Progress is compared too, so the same range seen at two moments is unequal.
        return index == segment.index && start == segment.start && end == segment.end && downloaded == segment.downloaded;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, with the usual 31 multiplier.
        return ((index * 31 + Long.hashCode(start)) * 31 + Long.hashCode(end)) * 31 + Long.hashCode(downloaded);
    }

    @Override
    public String toString() {
        return "DownloadSegment(index=" + index + ", start=" + start + ", end=" + end + ", downloaded=" + downloaded + ")";
    }

    /** {"index":..,"start":..,"end":..,"downloaded":..} */
    public static final class Serializer implements KSerializer<DownloadSegment> {
        public static final Serializer INSTANCE = new Serializer();
        private final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
            // No owning serializer is given to the descriptor; the order of elements here fixes
            // the indexes used below.
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.DownloadSegment", null, 4);
            descriptor.addElement("index", false);
            descriptor.addElement("start", false);
            descriptor.addElement("end", false);
            // downloaded is the only element with a default.
            descriptor.addElement("downloaded", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DownloadSegment value) {
            DownloadSegment segment = value;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeIntElement(descriptor, 0, segment.index);
            out.encodeLongElement(descriptor, 1, segment.start);
            out.encodeLongElement(descriptor, 2, segment.end);
            // downloaded is written even when it is 0.
            out.encodeLongElement(descriptor, 3, segment.downloaded);
            out.endStructure(descriptor);
        }

        @Override
        public DownloadSegment deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            int index = 0;
            long start = 0L;
            long end = 0L;
            long downloaded = 0L;
            int seen = 0;
            while (true) {
                int element = in.decodeElementIndex(descriptor);
                if (element == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (element) {
                    case 0:
                        index = in.decodeIntElement(descriptor, 0);
                        break;
                    case 1:
                        start = in.decodeLongElement(descriptor, 1);
                        break;
                    case 2:
                        end = in.decodeLongElement(descriptor, 2);
                        break;
                    case 3:
                        downloaded = in.decodeLongElement(descriptor, 3);
                        break;
                    default:
                        throw new kotlinx.serialization.SerializationException("Unknown segment element " + element);
                }
                // Each element read sets bit 1<<element; index, start and end set bits 1, 2 and 4.
                seen |= 1 << element;
            }
            in.endStructure(descriptor);
            // 7 is the three required bits; a segment without downloaded still passes with seen =
            // 7 and keeps 0.
            if ((seen & 7) != 7) {
                throw new kotlinx.serialization.SerializationException("Segment is missing index, start or end");
            }
            return new DownloadSegment(index, start, end, downloaded);
        }
    }
}
