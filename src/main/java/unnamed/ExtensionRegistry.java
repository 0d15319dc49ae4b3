/*
 * Resolves one shared ExtensionRegistry lazily, using double-checked locking on the volatile
 * cached field. The first caller tries the static getEmptyRegistry method of
 * RegistryFactory.registryClass by reflection. It falls back to EMPTY when there is no class or
 * the call fails, and caches the result so later calls return without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static volatile ExtensionRegistry cached;
    public static final ExtensionRegistry EMPTY;

    public static ExtensionRegistry getDefaultRegistry() {
        // Reading the instance makes sure its class is initialized first.
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        ExtensionRegistry extensionRegistry = cached;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // The second read under the lock stops two threads that both saw null from each
                // building a registry.
                extensionRegistry = cached;
                if (extensionRegistry == null) {
                    extensionRegistry = null;
                    Class cls = RegistryFactory.registryClass;
                    if (cls != null) {
                        try {
                            // Any exception from lookup or invocation is swallowed, which leaves
                            // null and selects EMPTY below.
                            extensionRegistry = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = EMPTY;
                    }
                    // The volatile write publishes the chosen registry to readers that skip the
                    // lock.
                    cached = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    static {
        ExtensionRegistry registry = new ExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        EMPTY = registry;
    }
}
