package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the shared ModelSerializer.INSTANCE, so nothing is created per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
