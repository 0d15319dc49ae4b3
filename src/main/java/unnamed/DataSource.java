package unnamed;

/**
 * A ByteSource whose whole remaining content can be fetched at once; fetch reads to the end and
 * returns the bytes (it never suspends).
 */
public interface DataSource extends ByteSource {
    default Object fetch(Object request, AbstractChildJob continuation) {
        Buffer2 all = new Buffer2();
        while (read(all, Segment.SIZE) != -1L) {
            // keep reading until the source is exhausted
        }
        return all.readByteArray(all.size);
    }
}
