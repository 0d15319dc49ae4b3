/*
 * Hands out the serializer stored in the static field h00.b.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public class SerializerHolder5 {
    public final KSerializer serializer() {
        return h00.b;
    }
}
