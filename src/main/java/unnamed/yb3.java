/*
 * A slot that records an index taken from a wb3. b claims flow.n when the slot is free (b is -1),
 * lowering flow.o to that index if needed. c resets the slot and returns the continuations from
 * flow.w for the recorded index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class yb3 extends jJkKlL {
   public long b = -1L;
   public sq c;

   @Override
   public final boolean b(gGhHiI owner) {
      wb3 flow = (wb3)owner;
      // A slot that is already holding an index reports false and is left unchanged.
      if(this.b >= 0L) {
         return false;
      }

      long index = flow.n;
      if(index < flow.o) {
     	 flow.o = index;
      }

      this.b = index;
      return true;
   }

   @Override
   public final Continuation[] c(gGhHiI owner) {
      wb3 flow = (wb3)owner;
      long index = this.b;
      // The slot is cleared before flow.w runs, so it is free again whatever that call returns.
      this.b = -1L;
      this.c = null;
      return flow.w(index);
   }
}
