/*
 * Wraps a kotlinx CompositeEncoder and forwards every element write to it unchanged, so generated
 * serializers can call through this app type while the format's own encoder produces the output.
 * Each element method passes the descriptor, the element's index within that descriptor and the
 * value straight through. encodeInlineElement wraps the encoder it gets back in the app's Encoder.
 * This keeps callers on the app's types.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The app's structure encoder: hands every element to the kotlinx CompositeEncoder it wraps.
 * shouldEncodeElementDefault(descriptor) asks the format whether elements that hold their default
 * value are written (for JSON: encodeDefaults); encodeIntElement(index, value, descriptor) is the
 * argument order some generated serializers use.
 */
public class CompositeEncoder {
    /**
     * Every call goes to this encoder. The wrapper keeps no state of its own, so two wrappers
     * around one delegate write to the same output.
     */
    public final kotlinx.serialization.encoding.CompositeEncoder delegate;

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        this.delegate = delegate;
    }

    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        // The one-argument form always asks about element index 0. It only fits formats whose
        // answer is the same for every element; a per-element answer needs the two-argument form
        // below.
        return delegate.shouldEncodeElementDefault(descriptor, 0);
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return delegate.shouldEncodeElementDefault(descriptor, index);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        delegate.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        delegate.encodeByteElement(descriptor, index, value);
    }

    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        delegate.encodeShortElement(descriptor, index, value);
    }

    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        delegate.encodeCharElement(descriptor, index, value);
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    /**
     * Same write as the overload above, with the arguments reordered for the delegate. For
     * example, encodeIntElement(2, 5, d) writes 5 as element 2 of d.
     */
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    /** encodeIntElement(index, value, descriptor) under the name VersionResponseSerializer calls it by. */
    public void m(int index, int value, SerialDescriptor descriptor) {
        // Goes through the reordered overload rather than the delegate directly, so a change there
        // applies here too.
        encodeIntElement(index, value, descriptor);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        delegate.encodeLongElement(descriptor, index, value);
    }

    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        delegate.encodeFloatElement(descriptor, index, value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        delegate.encodeDoubleElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        delegate.encodeStringElement(descriptor, index, value);
    }

    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        // Each call makes a new wrapper around the encoder the delegate returns for that inline
        // element.
        return new Encoder(delegate.encodeInlineElement(descriptor, index));
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer,
            Object value) {
        delegate.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            SerializationStrategy serializer, Object value) {
        // Unlike encodeSerializableElement above, value may be null here, and the delegate decides
        // how a null element is written.
        delegate.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
