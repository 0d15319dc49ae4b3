package unnamed;

/**
 * This reads the elements of a structure, each addressed by a descriptor and an element index.
 * Several typed reads take an Input instead of a StructureDescriptor, so callers must pass the
 * matching type.
 */
public interface StructureDecoder
{
    void endStructure(final StructureDescriptor descriptor);

    boolean decodeBooleanElement(final StructureDescriptor descriptor, final int index);

    byte decodeByteElement(final Input descriptor, final int index);

    char decodeCharElement(final Input descriptor, final int index);

    int decodeElementIndex(final StructureDescriptor descriptor);

    double decodeDoubleElement(final Input descriptor, final int index);

    ProtocolConverter getSerializersModule();

    float decodeFloatElement(final Input descriptor, final int index);

    /**
     * The serializable reads also receive the element's previous value.
     */
    Object decodeNullableSerializableElement(final StructureDescriptor descriptor, final int index, final Serializer serializer, final Object previousValue);

    int decodeIntElement(final StructureDescriptor descriptor, final int index);

    UnitConverter decodeInlineElement(final Input descriptor, final int index);

    long decodeLongElement(final StructureDescriptor descriptor, final int index);

    Object decodeSerializableElement(final StructureDescriptor descriptor, final int index, final Serializer serializer, final Object previousValue);

    short decodeShortElement(final Input descriptor, final int index);

    String decodeStringElement(final StructureDescriptor descriptor, final int index);
}
