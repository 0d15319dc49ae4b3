/*
 * Returns CachedSerializer.INSTANCE each time serializer() is called.
 */
package unnamed;

public final class SerializerAccess {
    public final Serializer serializer() {
        return CachedSerializer.INSTANCE;
    }
}
