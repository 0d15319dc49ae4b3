/*
 * Decoder-style interface made of primitive reads plus descriptor-based lookups. The default
 * applyTo passes this object to serializer.decode, so the Serializer pulls its values through
 * these methods.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
public interface UnitConverter {
   short shortValue();

   CompositeDecoder toPixelSize(SerialDescriptor descriptor);

   default Object applyTo(Serializer serializer) {
      return serializer.decode(this);
   }

   long longValue();

   boolean isEnabled();

   boolean isSet();

   char charValue();

   int toPixelInt(SerialDescriptor descriptor);

   double doubleValue();

   String stringValue();

   int intValue();

   float floatValue();

   byte byteValue();

   UnitConverter withDensity(SerialDescriptor descriptor);
}
