/*
 * Encodes protobuf fields onto a stream: writeString sends UTF-8 text to writeBytes, which writes
 * tag, varint length, then the bytes, with written counting every byte.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes protobuf wire format (varints, tags, length-delimited fields) to an output stream. */
public final class zt {
    public final OutputStream out;
    public int written;

    public zt(OutputStream out) {
        this.out = out;
    }

    public void writeRawByte(int value) throws IOException {
        out.write(value);
        written++;
    }

    public void writeVarint(long value) throws IOException {
        // Seven bits per byte, lowest first, high bit set while more follow: 300 gives 0xAC then
        // 0x02.
        while ((value & ~0x7FL) != 0L) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // Field 2 with wire type 2 gives tag 18.
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.length);
        out.write(value);
        // These bytes skip writeRawByte, so they are counted here.
        written += value.length;
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void flush() throws IOException {
        out.flush();
    }
}
