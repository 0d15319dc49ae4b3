/*
 * Serializes and deserializes ValidateEmailRequest as a structure of two string elements, "email"
 * and "verification_code". It uses one shared instance and a descriptor built once in the static
 * block. Decoding accepts the fields in any order and records which ones arrived in a bitmask
 * passed to the request constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class ValidateEmailRequestSerializer implements GeneratedSerializer {
   public static final ValidateEmailRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object decode(UnitConverter decoder) {
      SerialDescriptor descriptor = ValidateEmailRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.toPixelSize(descriptor);
      boolean reading = true;
      String email = null;
      String verificationCode = null;

      int mask;
      int bit;
      // Reads element indices until -1 ends the structure, ORing in one bit per field read: 1 for
      // email, 2 for the code. Example: both present gives mask 3, and email alone gives 1 with
      // the code left null.
      for(mask = 0; reading; mask |= bit) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 goes to throwUnknownField; the null return is
                  // reached only if that call returns.
                  Logger2.throwUnknownField(index);
                  return null;
               }

               verificationCode = composite.decodeStringElement(descriptor, 1);
               bit = 2;
            } else {
               email = composite.decodeStringElement(descriptor, 0);
               bit = 1;
            }
         } else {
            reading = false;
            bit = 0;
         }
      }

      composite.endStructure(descriptor);
      return new ValidateEmailRequest(mask, email, verificationCode);
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ValidateEmailRequest request = (ValidateEmailRequest)value;
      SerialDescriptor descriptor = ValidateEmailRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, request.email);
      composite.encodeStringElement(descriptor, 1, request.verificationCode);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is set before the descriptor is built because the descriptor takes the
      // serializer; both elements are added as non-optional.
      ValidateEmailRequestSerializer serializer = new ValidateEmailRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.ValidateEmailRequest", serializer, 2);
      generated.addElement("email", false);
      generated.addElement("verification_code", false);
      descriptor = generated;
   }
}
