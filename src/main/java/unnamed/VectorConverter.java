package unnamed;

import kotlin.coroutines.Continuation;
public final class VectorConverter implements uc2 {
   @Override
   public final Object E(long consumed, long available, Continuation continuation) {
      long velocity = il1.f(hx3.c(available), 0.0F);
      return new hx3(velocity);
   }

   // Keeps the horizontal component of the second value and zeroes the vertical one
   @Override
   public final long r7s8(int source, long consumed, long available) {
      // Example: available packing (3.0, 5.0) gives (3.0, 0.0). consumed and source are ignored.
      return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(available >> 32))) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
   }
}
