/*
 * Each serializer() call returns the shared StoredSessionSerializer instance.
 */
package unnamed;

public final class SerializerProvider6 {
   public final EntitySerializer serializer() {
      return StoredSessionSerializer.INSTANCE;
   }
}
