// CodedOutputStream over a ByteSink: bytes collect in a buffer of bufferSize and go to the sink when it is
// full or on flushBuffer; position is the count of buffered bytes.
package unnamed;

import java.util.Arrays;

public final class ProtoOutputWriter {
    public final ByteSink sink;
    public final byte[] buffer;
    public int position;

    public ProtoOutputWriter(ByteSink sink, int bufferSize) {
        this.sink = sink;
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void write(byte[] bytes) {
        int offset = 0;
        while (offset < bytes.length) {
            if (position == buffer.length) {
                flushBuffer();
            }
            int count = Math.min(bytes.length - offset, buffer.length - position);
            System.arraycopy(bytes, offset, buffer, position, count);
            position += count;
            offset += count;
        }
    }

    /** Hands the buffered bytes to the sink. */
    public void flushBuffer() {
        sink.write(Arrays.copyOf(buffer, position));
        position = 0;
    }
}
