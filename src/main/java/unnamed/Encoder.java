/*
 * Adapts a kotlinx encoder to the type the app's serializers take. Primitive, null and enum calls
 * are forwarded as they are. The calls that open a nested encoder (beginStructure,
 * beginCollection, encodeInline) wrap the delegate's result in a new CompositeEncoder or Encoder,
 * so nested writes also go through the app's types. No state is kept besides the delegate.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The app's encoder as its serializers call it; every call goes to the kotlinx format encoder it
 * wraps (for JSON, kotlinx.serialization.json's streaming or tree encoder).
 */
public class Encoder {
    public final kotlinx.serialization.encoding.Encoder delegate;

    public Encoder(kotlinx.serialization.encoding.Encoder delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds a new wrapper on each call; two wrappers around one delegate forward to the same
     * encoder.
     */
    public static Encoder of(kotlinx.serialization.encoding.Encoder encoder) {
        return new Encoder(encoder);
    }

    public SerializersModule getSerializersModule() {
        return delegate.getSerializersModule();
    }

    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        // A fresh CompositeEncoder is made on each call around the delegate's structure encoder,
        // so element writes also see the app's type.
        return new CompositeEncoder(delegate.beginStructure(descriptor));
    }

    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
        // The size is passed on unchanged; a three-element list arrives as
        // beginCollection(descriptor, 3).
        return new CompositeEncoder(delegate.beginCollection(descriptor, size));
    }

    public void encodeNotNullMark() {
        // In kotlinx this comes before a non-null value of a nullable type, pairing with
        // encodeNull for the null case.
        delegate.encodeNotNullMark();
    }

    public void encodeNull() {
        delegate.encodeNull();
    }

    public void encodeBoolean(boolean value) {
        delegate.encodeBoolean(value);
    }

    public void encodeByte(byte value) {
        delegate.encodeByte(value);
    }

    /** encodeByte under the name the byte serializer calls. */
    public void writeByte(byte value) {
        encodeByte(value);
    }

    public void encodeShort(short value) {
        delegate.encodeShort(value);
    }

    public void encodeChar(char value) {
        delegate.encodeChar(value);
    }

    public void encodeInt(int value) {
        delegate.encodeInt(value);
    }

    public void encodeLong(long value) {
        delegate.encodeLong(value);
    }

    public void encodeFloat(float value) {
        delegate.encodeFloat(value);
    }

    public void encodeDouble(double value) {
        delegate.encodeDouble(value);
    }

    public void encodeString(String value) {
        delegate.encodeString(value);
    }

    public void encodeEnum(SerialDescriptor descriptor, int index) {
        // The index is the constant's position among the descriptor's elements, not its name.
        delegate.encodeEnum(descriptor, index);
    }

    public Encoder encodeInline(SerialDescriptor descriptor) {
        // The inline encoder is wrapped too, so the serializer of the inline value gets this type.
        return new Encoder(delegate.encodeInline(descriptor));
    }

    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        // The serializer goes straight to the delegate, so it runs against the kotlinx encoder and
        // not against a new wrapper.
        delegate.encodeSerializableValue(serializer, value);
    }

    public void encodeNullableSerializableValue(SerializationStrategy serializer, Object value) {
        delegate.encodeNullableSerializableValue(serializer, value);
    }
}
