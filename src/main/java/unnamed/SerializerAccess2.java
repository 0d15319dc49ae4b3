/*
 * Returns the EntrySerializer singleton each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
