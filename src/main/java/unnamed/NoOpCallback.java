/*
 * Stateless singleton suspend action that ignores its argument and continuation and returns Unit
 * at once, never suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpCallback implements SuspendAction2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public Object invoke(Object o, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
