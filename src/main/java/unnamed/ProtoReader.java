package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/**
 * Reads protobuf wire format from a byte array (protobuf's CodedInputStream): tags, varints,
 * length-delimited bytes, and skips unknown fields. Reading past the end throws an IOException.
 */
public final class ProtoReader {
    private final CodedInputStream input;

    private ProtoReader(CodedInputStream input) {
        this.input = input;
    }

    public static ProtoReader of(byte[] data) {
        return new ProtoReader(CodedInputStream.newInstance(data));
    }

    public boolean isAtEnd() throws IOException {
        return input.isAtEnd();
    }

    /** The next field tag (field number << 3 | wire type), or 0 at the end. */
    public int readTag() throws IOException {
        return input.readTag();
    }

    public int readInt32() throws IOException {
        return input.readInt32();
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    public byte[] readBytes(int length) throws IOException {
        return input.readRawBytes(length);
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        return input.skipField(tag);
    }
}
