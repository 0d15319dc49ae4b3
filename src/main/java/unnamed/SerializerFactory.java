// VersionInfo's lazy serializer factory under its other name: DefaultValueFactory of the same kind does the work
// (kind 22 builds the list serializer of VersionInfo.components).
package unnamed;

public final class SerializerFactory implements QueryFactory {
    private final DefaultValueFactory factory;

    public SerializerFactory(byte kind) {
        this.factory = new DefaultValueFactory(kind);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
