/*
 * Serializes JsonNull, and only through JSON decoders and encoders, which the require calls
 * enforce. decode throws "Expected 'null' literal" when unitConverter.isSet() is true and
 * otherwise returns the JsonNull singleton. encode checks that the value is non-null and writes a
 * null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNull;
public final class JsonNullSerializer implements Serializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * The descriptor is built with no element descriptors.
     */
    public static final BuiltDescriptor descriptor = LayoutScheduler.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", ByteCodeType.BYTE14, new SerialDescriptor[0]);

    @Override
    public final Object decode(UnitConverter unitConverter) {
        ComposeBinder.requireJsonDecoder(unitConverter);
        if (unitConverter.isSet()) {
            throw new MessageException2(ErrorFormatter.format(-1, "Expected 'null' literal", null, null, null));
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        ((JsonNull) value).getClass();
        ComposeBinder.requireJsonEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
