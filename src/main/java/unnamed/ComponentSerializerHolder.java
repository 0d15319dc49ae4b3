/*
 * Returns the shared ComponentSerializer.INSTANCE each time; no serializer is created.
 */
package unnamed;

public final class ComponentSerializerHolder {
    public final Serializer serializer() {
        return ComponentSerializer.INSTANCE;
    }
}
