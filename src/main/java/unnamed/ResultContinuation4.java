/*
 * Holds suspension state for EventTracker.continueWith: event and label persist between
 * suspensions, and invokeSuspend stores the resumed value before handing itself back to
 * continueWith.
 */
package unnamed;

public final class ResultContinuation4 extends AbstractChildJob {
   public TrackedEvent event;
   public Object result;
   public int label;
   public final EventTracker tracker;

   public ResultContinuation4(EventTracker tracker, AbstractChildJob completion) {
      super(completion);
      this.tracker = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption before re-entering it
      this.label |= Integer.MIN_VALUE;
      return this.tracker.continueWith(this);
   }
}
