package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** PLACEHOLDER (being written): decoder of a compressed payload stream. */
final class Bzip2Decoder {
    private Bzip2Decoder() {
    }

    static InputStream open(InputStream source) throws IOException {
        throw new IOException("unsupported compression");
    }
}
