package unnamed;

/**
 * decode and encode must follow the element layout of getDescriptor().
 */
public interface Serializer {
    Object decode(UnitConverter unitConverter);

    void encode(Encoder encoder, Object obj);

    SerialDescriptor getDescriptor();
}
