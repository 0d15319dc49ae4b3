package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads protobuf wire format from a byte array: tags, varints, length-delimited bytes, and
 * skips unknown fields. Reading past the end throws EOFException.
 */
public final class ProtoReader {
    private final byte[] data;
    private int pos;
    private final int limit;

    private ProtoReader(byte[] data, int offset, int length) {
        this.data = data;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static ProtoReader of(byte[] data) {
        return new ProtoReader(data, 0, data.length);
    }

    public boolean isAtEnd() {
        return pos >= limit;
    }

    /** The next field tag (field number << 3 | wire type), or 0 at the end. */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            return 0;
        }
        return (int) readVarint();
    }

    public int readInt32() throws IOException {
        return (int) readVarint();
    }

    public long readInt64() throws IOException {
        return readVarint();
    }

    public long readVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    public byte[] readBytes(int length) throws IOException {
        if (length < 0 || length > limit - pos) {
            throw new EOFException("truncated message");
        }
        byte[] result = new byte[length];
        System.arraycopy(data, pos, result, 0, length);
        pos += length;
        return result;
    }

    private byte readRawByte() throws IOException {
        if (pos >= limit) {
            throw new EOFException("truncated message");
        }
        return data[pos++];
    }

    /** Skips the field whose tag was just read; false for an end-group tag or an unknown wire type. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readVarint();
                return true;
            case 1:
                readBytes(8);
                return true;
            case 2:
                readBytes(readInt32());
                return true;
            case 3:
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner)) {
                        break;
                    }
                }
                return true;
            case 5:
                readBytes(4);
                return true;
            default:
                return false;
        }
    }
}
