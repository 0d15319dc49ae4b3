/*
 * Returns the Serializer held lazily by Priority.lazyInstance, casting it on each call.
 */
package unnamed;

public final class SerializerProvider {

    public final Serializer serializer() {
        return (Serializer) Priority.lazyInstance.getValue();
    }
}
