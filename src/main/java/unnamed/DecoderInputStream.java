/*
 * Wraps the configured input in an XZ decompressor and forwards every read and close to it, so
 * callers get the decompressed bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.tukaani.xz.XZInputStream;

/** Decompresses an XZ stream (payload operation REPLACE_XZ) read from its config's input. */
public final class DecoderInputStream extends InputStream {
    private final InputStream input;

    public DecoderInputStream(DecoderConfig config) throws IOException {
        // The config's limit is the decoder's memory limit in KiB, -1 for none; the stream header
        // is read here, so a bad header fails in the constructor with IOException.
        this.input = new XZInputStream(config.input.input, config.limit);
    }

    @Override
    public int read() throws IOException {
        return input.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
