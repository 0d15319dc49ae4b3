// Reads an exact number of bytes from a stream (androidx profileinstaller's Encoding.read).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamHelpers {
    private StreamHelpers() {
    }

    /**
     * Loops because InputStream.read may fill fewer bytes than asked, and offset counts the bytes
     * filled so far. A length of 0 returns an empty array without reading.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(buffer, offset, length - offset);
            // If the stream ends before length bytes have arrived, this throws instead of
            // returning a partly filled array.
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }
}
