/*
 * Reads one HTTP/2 frame per read() call. It parses the 9-byte header, can require the frame to be
 * SETTINGS, then moves the payload into a new buffer. Type, stream id and payload are left in the
 * last* fields for the caller, and each successful call overwrites them.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads HTTP/2 frames from a connection. read() takes one frame; the first must be SETTINGS when
 * requireSettings is set. Returns false at the end of the stream.
 */
public final class FrameReader implements Closeable {
    public static final int TYPE_SETTINGS = 0x4;

    public final BufferedSource source;
    public int lastType = -1;
    public int lastStreamId;
    public Buffer2 lastPayload;

    public FrameReader(BufferedSource source) {
        this.source = source;
    }

    public boolean read(boolean requireSettings, Http2ReaderTask handler) throws IOException {
        // Fewer than 9 header bytes counts as end of stream; it is an error only while the
        // SETTINGS preface is required.
        if (!source.request(9)) {
            if (requireSettings) {
                throw new IOException("Required SETTINGS preface not received");
            }
            return false;
        }
        Buffer2 buffer = source.buffer;
        // Payload length is 24-bit big-endian: the bytes 0x00 0x01 0x00 give 256.
        int length = ((buffer.readByte() & 0xff) << 16) | ((buffer.readByte() & 0xff) << 8) | (buffer.readByte() & 0xff);
        int type = buffer.readByte() & 0xff;
        // The flags byte is read and discarded.
        buffer.readByte();
        // The top bit is reserved and masked off, so 0x80000003 gives stream 3.
        int streamId = buffer.readInt() & 0x7fffffff;
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        if (!source.request(length)) {
            throw new IOException("frame truncated");
        }
        Buffer2 payload = new Buffer2();
        // Takes exactly length bytes, so the next read starts at the next frame's header.
        payload.write(buffer, length);
        lastType = type;
        lastStreamId = streamId;
        lastPayload = payload;
        return true;
    }

    @Override
    public void close() {
        source.close();
    }
}
