/*
 * A continuation for CoroutineDispatchWrapper.run. Each resume stores the resumed value in result,
 * sets the top bit of label and calls run again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class WrapperRunContinuation extends AbstractChildJob {

   public Object result;
   public int label;
   public final CoroutineDispatchWrapper owner;

  public WrapperRunContinuation(CoroutineDispatchWrapper wrapper, Continuation completion) {
      super(completion);
      this.owner = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit leaves the lower label bits intact for the code that reads label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
