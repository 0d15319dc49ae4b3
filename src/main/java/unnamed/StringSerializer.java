package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Two roles: INSTANCE is the serializer of String values (kotlin.String); a StringSerializer built
 * with a format is the HTTP converters' string codec, turning bodies to and from JSON text with
 * that format.
 */
public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer(null);
    private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    /** The format of the converter role; null for INSTANCE. */
    public final JsonFormat format;

    public StringSerializer(JsonFormat format) {
        this.format = format;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.stringValue();
    }

    /** Converter role: reads a value from the JSON text of a response body. */
    public Object fromString(DeserializationStrategy loader, String body) {
        return format.decodeFromString((Serializer) loader, body);
    }

    /** Converter role: writes a value as the JSON text of a request body. */
    public String toString(SerializationStrategy saver, Object value) {
        return format.encodeToString((Serializer) saver, value);
    }
}
