/*
 * Wraps a kotlinx CompositeDecoder and passes each call straight to it, so the wrapped decoder
 * holds all position state. Callers read a structure either by looping on decodeElementIndex until
 * DECODE_DONE or, when decodeSequentially is true, in plain index order. They then call
 * endStructure. Inline elements come back wrapped in the app's Decoder type.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The app's structure decoder: hands every element read to the kotlinx CompositeDecoder it wraps. */
public class CompositeDecoder {
    /**
     * Every read moves this decoder's position, so reads must follow the order of the structure
     * being decoded.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder delegate;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        this.delegate = delegate;
    }

    /**
     * Call once, after the last element has been read, so the underlying format can finish the
     * structure.
     */
    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }

    /**
     * When true, elements may be read in index order without calling decodeElementIndex, using
     * decodeCollectionSize for the count.
     */
    public boolean decodeSequentially() {
        return delegate.decodeSequentially();
    }

    /** The index of the next element, or -1 (DECODE_DONE) at the end of the structure. */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return delegate.decodeElementIndex(descriptor);
    }

    /**
     * Returns -1 when the format cannot tell the size in advance; the caller then loops on
     * decodeElementIndex.
     */
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        return delegate.decodeCollectionSize(descriptor);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeBooleanElement(descriptor, index);
    }

    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeByteElement(descriptor, index);
    }

    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeCharElement(descriptor, index);
    }

    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeShortElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeIntElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeLongElement(descriptor, index);
    }

    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeFloatElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeDoubleElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeStringElement(descriptor, index);
    }

    /**
     * Each call wraps the returned decoder in a new app Decoder, so callers keep working with the
     * app's type.
     */
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return new Decoder(delegate.decodeInlineElement(descriptor, index));
    }

    public Object decodeSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy deserializer, Object previousValue) {
        // previousValue is passed on unchanged so the deserializer can merge into it.
        return delegate.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy deserializer, Object previousValue) {
        return delegate.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }
}
