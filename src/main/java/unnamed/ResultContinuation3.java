/*
 * Resumes a cancellable continuation when the job it listens to completes. A failed final state
 * resumes it with a failure carrying that state's cause, and any other state resumes it with the
 * state unboxed. isCancellable returns false.
 */
package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
public final class ResultContinuation3 extends JobListener {
   public final CancellableContinuation continuation;

   public ResultContinuation3(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      Object state = this.getJob().getState$kotlinx_coroutines_core();
      boolean failed = state instanceof FailedState;
      Continuation target = this.continuation;
      if (failed) {
         target.resumeWith(ResultKt.createFailure(((FailedState)state).cause));
         return;
      }

      target.resumeWith(JobSupportKt.unboxState(state));
   }
}
