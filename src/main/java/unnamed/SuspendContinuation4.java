/*
 * Continuation object for PayloadCache.findPayloadEntry; its fields hold the offsets, counters and
 * download state kept between suspensions. invokeSuspend stores the resumed result, sets the sign
 * bit of resumeFlags and calls findPayloadEntry again with this object, so it can continue from
 * those fields.
 */
package unnamed;

import java.io.IOException;

public final class SuspendContinuation4 extends AbstractChildJob {
   public Object result;
   public int resumeFlags;
   public final PayloadCache owner;
   public long offsetC;
   public long offsetA;
   public long offsetB;
   public int index;
   public int count;
   public ZipEntryInfo stateB;
   public RangeDownloader stateA;

   public SuspendContinuation4(PayloadCache owner, AbstractChildJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.findPayloadEntry(null, this);
   }
}
