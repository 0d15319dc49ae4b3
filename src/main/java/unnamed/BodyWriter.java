package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** An HTTP request body: its media type, its length (-1 if unknown) and how to write it. */
public abstract class BodyWriter {
    public abstract ContentType contentType();

    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(ByteSink sink);

    /** A body holding text encoded in the media type's charset (UTF-8 by default). */
    public static BodyWriter create(String content, ContentType contentType) {
        Charset charset = StandardCharsets.UTF_8;
        ContentType finalType = contentType;
        if (contentType != null) {
            Charset declared = contentType.charset();
            if (declared == null) {
                finalType = ContentType.parse(contentType + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return new ByteArrayBody(finalType, bytes.length, bytes);
    }

    public static BodyWriter create(byte[] content, ContentType contentType) {
        return new ByteArrayBody(contentType, content.length, content);
    }
}
