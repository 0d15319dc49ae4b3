/*
 * Response body whose content type, length and source are fixed when it is built. Each getter
 * returns the stored value, and the Buffer2 is exposed as the DataSource.
 */
package unnamed;

public final class ResponseBodyImpl extends ContentTypes {
    public final ContentType contentType;
    public final long contentLength;
    public final Buffer2 source;

    // ==================== 构造器 ====================

    public ResponseBodyImpl(ContentType contentType, long contentLength, Buffer2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final DataSource getSource() {
        return this.source;
    }
}
