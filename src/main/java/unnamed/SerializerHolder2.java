package unnamed;

public final class SerializerHolder2 {
    /** The serializer of UnsubscribeAllRequest (what its companion, SerializerHolder3, hands out). */
    public static final kotlinx.serialization.KSerializer INSTANCE = UnsubscribeAllSerializer.instance;

    /**
     * Always returns the shared ModelSerializer.INSTANCE, so nothing is created per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
