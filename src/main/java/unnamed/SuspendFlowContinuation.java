/*
 * Continuation for a suspended refresh call on a SettingsRepository. On resumption it stores the
 * result, sets the top bit of resultLabel, and calls refresh(false, this) again.
 */
package unnamed;

public final class SuspendFlowContinuation extends AbstractChildJob {
   public Object result;

   public int resultLabel;

   public final SettingsRepository owner;

   public SuspendFlowContinuation(SettingsRepository owner, AbstractChildJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.refresh(false, this);
   }
}
