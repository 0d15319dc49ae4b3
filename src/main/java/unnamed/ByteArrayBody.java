/*
 * A request body backed by a byte array. It reports the stored count as its content length and
 * returns the given media type. writeTo hands the count and the array together to the sink's
 * writeRecord.
 */
package unnamed;

public final class ByteArrayBody extends BodyWriter {
    public final int byteCount;
    public final ContentType mediaType;
    public final byte[] content;

    public ByteArrayBody(ContentType mediaType, int i, byte[] bArr) {
        this.mediaType = mediaType;
        this.byteCount = i;
        this.content = bArr;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final ContentType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.writeRecord(this.byteCount, this.content);
    }
}
