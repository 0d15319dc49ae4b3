package unnamed;

// Provides access to a lazily created serializer.
public final class SerializerProvider5 {

    /** Returns the serializer held by the lazy value. */
    public final Serializer serializer() {
        // Each call reads the shared lazy value again. Any value that is not a Serializer fails
        // the cast.
        return (Serializer) SerializerRegistry2.lazy.getValue();
    }
}
