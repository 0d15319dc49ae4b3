/*
 * A continuation for ResumableState.E. Each resume stores the resumed value, sets the top bit of
 * label and calls E again with this continuation.
 */
package unnamed;

public final class ResumableStateContinuation extends AbstractChildJob {
   public long consumed;
   /**
    * consumed and available are not read here; invokeSuspend passes zero for both arguments of E.
    */
   public long available;
   public Object result;
   public int label;
   public final ResumableState owner;

   public ResumableStateContinuation(ResumableState state, AbstractChildJob completion) {
      super(completion);
      owner = state;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.E(0L, 0L, this);
   }
}
