/*
 * Wraps a serialization descriptor as its nullable form. The serial name is the original's name
 * with a trailing "?", isNullable reports true, and elementNames returns a set collected once at
 * construction. Every other query is forwarded to the wrapped descriptor. Two wrappers are equal
 * when their originals are equal, and the hash is derived from the original's, so equals and
 * hashCode agree.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements SerialDescriptor, DescriptorMarker {
   public final DescriptorMarker original;
   public final String serialName;
   public final Set serialNames;

   public NullableDescriptor(DescriptorMarker original) {
      // Fails with NullPointerException on a null original before any field is set.
      original.getClass();
      this.original = original;
      StringBuilder builder = new StringBuilder();
      builder.append(original.serialName());
      builder.append("?");
      // For example, an original named kotlin.Int gives kotlin.Int?. The string is built once here
      // and returned as is by serialName.
      this.serialName = builder.toString();
      this.serialNames = BasePrimitiveKt.collectNames(original);
   }

   @Override
   public final int elementCount() {
      return this.original.elementCount();
   }

   @Override
   public final String elementNameAt(int index) {
      return this.original.elementNameAt(index);
   }

   @Override
   public final Set elementNames() {
      return this.serialNames;
   }

   @Override
   public final int indexOfElement(String name) {
      name.getClass();
      return this.original.indexOfElement(name);
   }

   @Override
   public final boolean isInlineType() {
      return this.original.isInlineType();
   }

   @Override
   public final boolean isNullable() {
      return true;
   }

   @Override
   public final BaseNode elementKind() {
      return this.original.elementKind();
   }

   @Override
   public final String serialName() {
      return this.serialName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NullableDescriptor)) {
         return false;
      } else {
         SerialDescriptor otherOriginal = ((NullableDescriptor)other).original;
         // A descriptor that is not a NullableDescriptor never matches, so a wrapper is not equal
         // to a plain original it wraps.
         return StringUtils3.areEqual(this.original, otherOriginal);
      }
   }

   @Override
   public final List getAnnotations() {
      return this.original.getAnnotations();
   }

   @Override
   public final List elementAnnotationsAt(int index) {
      return this.original.elementAnnotationsAt(index);
   }

   @Override
   public final SerialDescriptor elementDescriptorAt(int index) {
      return this.original.elementDescriptorAt(index);
   }

   @Override
   public final int hashCode() {
      // For example, an original hash of 7 gives 217. Overflow simply wraps around in int
      // arithmetic.
      return this.original.hashCode() * 31;
   }

   @Override
   public final boolean isElementOptionalAt(int index) {
      return this.original.isElementOptionalAt(index);
   }

   @Override
   public final String toString() {
      // Uses the original's toString rather than serialName, so the text depends on how the
      // original prints itself.
      StringBuilder builder = new StringBuilder();
      builder.append(this.original);
      builder.append("?");
      return builder.toString();
   }
}
