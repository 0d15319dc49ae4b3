/*
 * Declares the element-level reading calls of a structured decoder. Each call is keyed by a
 * kotlinx SerialDescriptor and, for per-element reads, by the element's index within it. There is
 * one typed read for each primitive kind plus reads for string, inline and serializable elements;
 * the serializable reads take a Serializer and the element's previous value. endStructure closes
 * the structure, and getSerializersModule returns a ProtocolConverter.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
public interface StructureDecoder
{
    void endStructure(final SerialDescriptor descriptor);

    boolean decodeBooleanElement(final SerialDescriptor descriptor, final int index);

    byte decodeByteElement(final SerialDescriptor descriptor, final int index);

    char decodeCharElement(final SerialDescriptor descriptor, final int index);

    int decodeElementIndex(final SerialDescriptor descriptor);

    double decodeDoubleElement(final SerialDescriptor descriptor, final int index);

    ProtocolConverter getSerializersModule();

    float decodeFloatElement(final SerialDescriptor descriptor, final int index);

    Object decodeNullableSerializableElement(final SerialDescriptor descriptor, final int index, final Serializer serializer, final Object previousValue);

    int decodeIntElement(final SerialDescriptor descriptor, final int index);

    UnitConverter decodeInlineElement(final SerialDescriptor descriptor, final int index);

    long decodeLongElement(final SerialDescriptor descriptor, final int index);

    Object decodeSerializableElement(final SerialDescriptor descriptor, final int index, final Serializer serializer, final Object previousValue);

    short decodeShortElement(final SerialDescriptor descriptor, final int index);

    String decodeStringElement(final SerialDescriptor descriptor, final int index);
}
