package unnamed;

public final class SerializerHolder3 {
    /**
     * Returns SerializerHolder2.INSTANCE on every call.
     */
    public final ht1 serializer() {
        return SerializerHolder2.INSTANCE;
    }
}
