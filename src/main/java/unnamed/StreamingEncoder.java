package unnamed;

import kotlinx.serialization.SerializationStrategy;

/**
 * Encodes a value to JSON text in the writer. The format's kotlinx Json does the encoding with
 * the given serializer.
 */
public final class StreamingEncoder {
    public final CharWriter writer;
    public final JsonFormat format;
    public final EncodingMode mode;
    public final ElementEncoder[] encoders;

    public StreamingEncoder(CharWriter writer, JsonFormat format, EncodingMode mode, ElementEncoder[] encoders) {
        this.writer = writer;
        this.format = format;
        this.mode = mode;
        this.encoders = encoders;
    }

    public void encode(SerializationStrategy serializer, Object value) {
        writer.write(format.configuration.json().encodeToString(serializer, value));
    }
}
