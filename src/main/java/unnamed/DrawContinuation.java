/*
 * Keeps the state that ComposeHelpers.awaitDrawing needs between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class DrawContinuation extends AbstractChildJob {
   public DrawTarget target;
   public s71 block;
   public boolean active;
   public boolean pending;
   public Object result;
   public int label;

   /**
    * Stores the resume value and sets the sign bit of label. It then calls awaitDrawing again with
    * this object as the continuation and null or false for every other argument.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return ComposeHelpers.awaitDrawing(null, false, false, null, this);
   }

   public DrawContinuation(Continuation continuation) {
      super(continuation);
   }
}
