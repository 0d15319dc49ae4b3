/*
 * Supplies the shared `AnnouncementSerializer` instance each time it is asked.
 */
package unnamed;

public final class SerializerProvider2 {
   public final Serializer serializer() {
      return AnnouncementSerializer.INSTANCE;
   }
}
