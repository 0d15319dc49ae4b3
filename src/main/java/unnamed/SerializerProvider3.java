/*
 * Returns the shared ProviderSerializer instance, so every call yields the same serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
