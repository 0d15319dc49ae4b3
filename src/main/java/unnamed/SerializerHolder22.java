package unnamed;

/**
 * Returns the serializer held in ExecutionState.serializerLazy, cast to Serializer.
 */
public final class SerializerHolder22 {
    public final Serializer serializer() {
        return (Serializer) ExecutionState.serializerLazy.getValue();
    }
}
