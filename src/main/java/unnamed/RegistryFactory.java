package unnamed;

/** The full protobuf extension registry class when the full runtime is present, else null. */
public final class RegistryFactory {
    public static final Class registryClass = find();

    private RegistryFactory() {
    }

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
