package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP response body (OkHttp ResponseBody role). A subclass supplies either source() or
 * getSource(); the rest is derived. It must be closed once read.
 */
public abstract class ContentTypes implements Closeable {
    private BufferedSource bufferedSource;

    public ContentType contentType() {
        return getContentType();
    }

    public ContentType getContentType() {
        return null;
    }

    /** The body length in bytes, or -1 when unknown. */
    public long size() {
        return getContentLength();
    }

    public long getContentLength() {
        return -1L;
    }

    public final long contentLength() {
        return size();
    }

    public BufferedSource source() {
        if (bufferedSource == null) {
            DataSource source = getSource();
            bufferedSource = source instanceof BufferedSource ? (BufferedSource) source : new BufferedSource(source);
        }
        return bufferedSource;
    }

    public DataSource getSource() {
        return source();
    }

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final byte[] bytes() {
        try {
            return source().readByteArray();
        } finally {
            close();
        }
    }

    /** Reads the whole body as text in the declared charset (UTF-8 by default) and closes it. */
    public final String string() {
        ContentType type = contentType();
        Charset charset = type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        return new String(bytes(), charset);
    }

    @Override
    public void close() {
        if (bufferedSource != null) {
            bufferedSource.close();
        }
    }
}
