/*
 * Continuation that, when resumed, stores the result and marks label, then calls owner.execute
 * with itself so execute can continue from where it suspended.
 */
package unnamed;

public final class SuspendContinuation7 extends AbstractChildJob {
   public Object result;

   public int label;

   public final SuspendOwner owner;

   public SuspendContinuation7(SuspendOwner owner, AbstractChildJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label as a marker for execute; the other bits are left as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
