package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

/** Decompresses the data of payload operation type 1 (REPLACE_BZ: a bzip2 stream, concatenated streams read in turn). */
public final class LzmaInputStream extends InputStream {
    private final InputStream input;

    public LzmaInputStream(InputStream source) throws IOException {
        this.input = new BZip2CompressorInputStream(source, true);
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
