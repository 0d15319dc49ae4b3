/*
 * Hands out ids from the AtomicLong in generator.e and never returns 0. Both mode branches do the
 * same work.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator implements QueryFactory {
   public final byte mode;
   public final d93 generator;

   public IdGenerator(d93 generator, byte mode) {
      this.mode = mode;
      this.generator = generator;
   }

   @Override
   public final Object get() {
      byte mode = this.mode;
      d93 generator = this.generator;
      if (mode != 0) {
         AtomicLong counter = generator.e;

         long id;
         do {
            // getAndIncrement gives each caller a distinct value across threads. If the counter
            // yields 0, for example at its start or after wrapping past Long.MAX_VALUE, the loop
            // draws again.
            id = counter.getAndIncrement();
         } while(id == 0L);

         return id;
      } else {
         AtomicLong counter = generator.e;

         long id;
         do {
            id = counter.getAndIncrement();
         } while(id == 0L);

         return id;
      }
   }
}
