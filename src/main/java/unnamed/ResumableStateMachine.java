/*
 * Continuation object for the suspending StateOwner.run. It keeps the saved values and the step
 * label across suspensions, and re-enters run with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumableStateMachine extends AbstractChildJob {
   public float savedValue;
   public Object result;
   public int label;
   public boolean savedFlag;
   public boolean savedOtherFlag;
   public final StateOwner owner;

   public ResumableStateMachine(StateOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit lets run tell a resumption from a first call, while the low bits keep the step
      // number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run((StateMachine)null, this);
   }
}
