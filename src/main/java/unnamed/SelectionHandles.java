package unnamed;

public abstract class SelectionHandles {
   public static final AccessibilityKey selectionHandleInfo = new AccessibilityKey("SelectionHandleInfo");

   // Lowers the y half of a packed float pair by one, keeping x.
   public static final long decrementY(long packed) {
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      // The x bits are carried over; for example, x=5.0, y=3.0 becomes x=5.0, y=2.0.
      return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(packed >> 32))) << 32 | Float.floatToRawIntBits(y - (float)1) & 4294967295L;
   }
}
