/*
 * Holds resumption state for el1.g. invokeSuspend stores the resumed result, sets the sign bit of
 * labelState through Integer.MIN_VALUE, and calls el1.g again with this object as its last
 * argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation2 extends AbstractChildJob {
   public CoroutineScope coroutineScope;
   public p9 dispatcher;
   public ValueHolder state;
   public s71 transformer;
   public Object result;
   public int labelState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return el1.g(null, null, 0L, null, this);
   }

   public SuspendingContinuation2(Continuation completion) {
      super(completion);
   }
}
