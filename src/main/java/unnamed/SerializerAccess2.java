package unnamed;

public final class SerializerAccess2 {
    /**
     * Every call returns the same EntrySerializer.INSTANCE.
     */
    public final ht1 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
