/*
 * Keeps the values that FlingController.animateFlingStep carries between suspensions, including a
 * float reference and the motion state.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
public final class ProcessStateMachine extends AbstractChildJob {
   public FlingController controller;
   public ValueHolder ref;
   public Ref.FloatRef floatHolder;
   public MotionState motion;
   public ValueHolder otherRef;
   public Object result;
   public int label;

   /**
    * Stores the resume value and sets the sign bit of label. It then calls animateFlingStep again
    * with this object as the continuation, passing null and 0L for the rest.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return FlingController.animateFlingStep(null, null, null, null, null, 0L, this);
   }

   public ProcessStateMachine(Continuation continuation) {
      super(continuation);
   }
}
