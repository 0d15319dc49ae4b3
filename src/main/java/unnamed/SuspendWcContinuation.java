/*
 * Continuation for a suspended emit on a CoroutineOwner. On resumption it stores the result, sets
 * the top bit of resultLabel, and calls emit(null, this) again.
 */
package unnamed;

public final class SuspendWcContinuation extends AbstractChildJob {
   public Object result;

   public int resultLabel;

   public final CoroutineOwner owner;

   public SuspendWcContinuation(CoroutineOwner owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
