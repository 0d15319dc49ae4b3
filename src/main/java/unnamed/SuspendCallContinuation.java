/*
 * Continuation for a suspended getModelName call on a SettingsRepository. On resumption it stores
 * the result, sets the top bit of resultLabel, and calls getModelName again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends AbstractChildJob {
   public Object result;

   public int resultLabel;

   public final SettingsRepository owner;

   public SuspendCallContinuation(SettingsRepository owner, AbstractChildJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.getModelName(this);
   }
}
