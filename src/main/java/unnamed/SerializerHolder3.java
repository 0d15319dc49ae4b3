/*
 * Hands out SerializerHolder2.INSTANCE as the KSerializer from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SerializerHolder2.INSTANCE;
    }
}
