package unnamed;

public final class SerializerHolder5 {
    /**
     * Always returns the shared h00.b instance.
     */
    public final ht1 serializer() {
        return h00.b;
    }
}
