/*
 * A node subtype built from a single byte, with one shared constant holding 14.
 */
package unnamed;

public final class ByteCodeType extends BaseNode {
   public static final ByteCodeType BYTE14 = new ByteCodeType((byte)14);

   public ByteCodeType(byte value) {
      super(value);
   }
}
