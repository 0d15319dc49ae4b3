package unnamed;

public final class ResultContinuation3 extends JobListener {
   public final PendingContinuation continuation;

   public ResultContinuation3(PendingContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      // If the job failed, the continuation resumes with a failure carrying the job's cause.
      // Otherwise it resumes with the job's unboxed final state.
      Object state = this.getJob().getState();
      boolean failed = state instanceof FailedState;
      Resumable target = this.continuation;
      if (failed) {
         target.resume(Results.failure(((FailedState)state).cause));
         return;
      }

      target.resume(JobStates.unboxState(state));
   }
}
