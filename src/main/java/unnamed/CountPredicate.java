/*
 * Wraps an int in a fresh suspend-lambda instance and answers with count > 0. i unboxes the
 * number, create copies it into a new instance, and invokeSuspend returns the comparison.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Suspend lambda that reports whether its integer argument is positive.
 */
public final class CountPredicate extends SuspendLambda implements g81 {
   public int count;

   public CountPredicate(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object i(Object p1, Object p2) {
      int p1_int = ((Number)p1).intValue();
      return ((CountPredicate)this.create((Continuation)p2, Integer.valueOf(p1_int))).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object p2) {
      CountPredicate countPredicate = new CountPredicate(2, continuation);
      countPredicate.count = ((Number)p2).intValue();
      return countPredicate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Zero and negative counts give false, while 3 gives true. The resumed result is passed
      // through throwOnFailure before the comparison.
      return this.count > 0;
   }
}
