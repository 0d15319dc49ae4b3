/*
 * Holds the suspended state of RangeDownloader.download between resumptions; on resumption
 * invokeSuspend stores the result, sets the sign bit of stateBits and calls download again with
 * this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class RetryContinuation extends AbstractChildJob {
   public Ref session;
   public Ref.BooleanRef request;
   public int attempt;
   public Object result;
   public int stateBits;
   public final RangeDownloader owner;

   public RetryContinuation(RangeDownloader owner, AbstractChildJob completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.download(this);
   }
}
