package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** PLACEHOLDER (being written): decoder of a compressed payload stream. */
final class XzDecoder {
    private XzDecoder() {
    }

    static InputStream open(InputStream source, int memoryLimitKib) throws IOException {
        throw new IOException("unsupported compression");
    }
}
