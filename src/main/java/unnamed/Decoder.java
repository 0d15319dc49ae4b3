package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The app's decoder: a UnitConverter over the kotlinx format decoder it wraps (for JSON,
 * kotlinx.serialization.json's streaming or tree decoder). beginStructure and toPixelSize both
 * open a structure, under the name the kotlinx API and the UnitConverter interface give it.
 */
public class Decoder implements UnitConverter {
    public final kotlinx.serialization.encoding.Decoder delegate;

    public Decoder(kotlinx.serialization.encoding.Decoder delegate) {
        this.delegate = delegate;
    }

    public static Decoder of(kotlinx.serialization.encoding.Decoder decoder) {
        return new Decoder(decoder);
    }

    /** The app's decoders are all Decoders; any other UnitConverter is refused. */
    public static Decoder of(UnitConverter decoder) {
        if (decoder instanceof Decoder) {
            return (Decoder) decoder;
        }
        throw new IllegalArgumentException("Not a format decoder: " + decoder);
    }

    public SerializersModule getSerializersModule() {
        return delegate.getSerializersModule();
    }

    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeDecoder(delegate.beginStructure(descriptor));
    }

    @Override
    public CompositeDecoder toPixelSize(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return delegate.decodeSerializableValue(deserializer);
    }

    public Object decodeNullableSerializableValue(DeserializationStrategy deserializer) {
        return delegate.decodeNullableSerializableValue(deserializer);
    }

    @Override
    public short shortValue() {
        return delegate.decodeShort();
    }

    @Override
    public long longValue() {
        return delegate.decodeLong();
    }

    /** decodeBoolean. */
    @Override
    public boolean isEnabled() {
        return delegate.decodeBoolean();
    }

    /** decodeNotNullMark: true when the next value is not null. */
    @Override
    public boolean isSet() {
        return delegate.decodeNotNullMark();
    }

    @Override
    public char charValue() {
        return delegate.decodeChar();
    }

    /** decodeEnum: the index of the enum constant read. */
    @Override
    public int toPixelInt(SerialDescriptor descriptor) {
        return delegate.decodeEnum(descriptor);
    }

    @Override
    public double doubleValue() {
        return delegate.decodeDouble();
    }

    @Override
    public String stringValue() {
        return delegate.decodeString();
    }

    @Override
    public int intValue() {
        return delegate.decodeInt();
    }

    @Override
    public float floatValue() {
        return delegate.decodeFloat();
    }

    @Override
    public byte byteValue() {
        return delegate.decodeByte();
    }

    /** decodeInline: the decoder for the value of an inline class. */
    @Override
    public UnitConverter withDensity(SerialDescriptor descriptor) {
        return new Decoder(delegate.decodeInline(descriptor));
    }
}
