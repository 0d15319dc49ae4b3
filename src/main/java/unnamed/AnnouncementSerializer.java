/*
 * Converts an Announcement to and from a kotlinx.serialization structure of five required string
 * elements. The static block builds one shared descriptor that lists the elements in a fixed
 * order. serialize and deserialize both address elements by those positions, so the addElement
 * calls, the encode calls and the decode cases must stay in the same order. deserialize records
 * which elements arrived in a bitmask and passes it to the Announcement constructor together with
 * the decoded values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class AnnouncementSerializer implements GeneratedSerializer {
   /**
    * The singleton is assigned before the descriptor is built, because the descriptor constructor
    * takes it as the owning serializer.
    */
   public static final AnnouncementSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AnnouncementSerializer serializer = new AnnouncementSerializer();
      INSTANCE = serializer;
      // The element count of 5 must match the five addElement calls below. The false argument
      // marks each element as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.model.Announcement", (GeneratedSerializer)serializer, 5);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("content", false);
      generatedDescriptor.addElement("published_at", false);
      generatedDescriptor.addElement("updated_at", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String id = null;
      String title = null;
      String content = null;
      String publishedAt = null;
      String updatedAt = null;
      // flag keeps the outer loop alive until the end marker arrives. index is a bitmask of the
      // elements seen: bit n is set when element n is decoded, so reading only id and content
      // gives 1|4 = 5.
      int flag = 1;
      int index = 0;

      while(true) {
         // Read elements until the decoder reports the end of the structure (-1).
         while(flag != 0) {
            int ordinal = composite.decodeElementIndex(desc);
            switch(ordinal) {
            case -1:
               flag = 0;
               break;
            case 0:
               id = composite.decodeStringElement(desc, 0);
               index |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(desc, 1);
               index |= 2;
               break;
            case 2:
               content = composite.decodeStringElement(desc, 2);
               index |= 4;
               break;
            case 3:
               publishedAt = composite.decodeStringElement(desc, 3);
               index |= 8;
               break;
            case 4:
               updatedAt = composite.decodeStringElement(desc, 4);
               index |= 16;
               break;
            default:
               // Any index outside 0..4 goes to the error helper, and null is returned after it.
               SerializationErrors.unknownField(ordinal);
               return null;
            }
         }

         composite.endStructure(desc);
         // The seen-mask comes first, ahead of the five values. Any element that was never read is
         // still null here.
         Announcement announcement = new Announcement(index, id, title, content, publishedAt, updatedAt);
         return announcement;
      }
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // There is one string serializer per element, in descriptor order 0 to 4.
      return new Serializer[]{(Serializer)stringSerializer, (Serializer)stringSerializer, (Serializer)stringSerializer, (Serializer)stringSerializer, (Serializer)stringSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Announcement self = (Announcement)value;
      SerialDescriptor desc = descriptor;
      // Every field is written unconditionally, in index order 0 to 4, with no optional-element
      // skipping.
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, self.id);
      output.encodeStringElement(desc, 1, self.title);
      output.encodeStringElement(desc, 2, self.content);
      output.encodeStringElement(desc, 3, self.publishedAt);
      output.encodeStringElement(desc, 4, self.updatedAt);
      output.endStructure(desc);
   }
}
