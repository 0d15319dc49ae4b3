/*
 * Holds a 16-bit value read as unsigned. compareTo and toString mask with 0xFFFF, so (short) -1
 * prints 65535 and sorts above 1. equals and hashCode use the raw short, which agrees with the
 * masked view because the mapping is one-to-one.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort) other).value;
      // Masking before comparing makes 0x8000 (32768) sort above 0x7FFF (32767), although as
      // signed shorts it would sort below.
      return StringUtils3.compareInts(this.value & '\uffff', otherValue & '\uffff');
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;

      if (other instanceof UnsignedShort) {
         short otherValue = ((UnsignedShort) other).value;

         if (this.value == otherValue) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & '\uffff');
   }
}
