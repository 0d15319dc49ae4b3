package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractChildJob extends BaseTask {
   public final CoroutineContext2 context;
   public transient Resumable parent;

   @Override
   public CoroutineContext2 getContext() {
      CoroutineContext2 context = this.context;
      // Throws NullPointerException when the job was built with a null parent and no context.
      context.getClass();
      return context;
   }

   @Override
   public void detach() {
      Resumable parent = this.parent;
      // There is nothing to release without a parent, or when the job is its own parent.
      if(parent != null && parent != this) {
         ContextEntry entry = this.getContext().get(InterceptorKeys.INTERCEPTOR);
         entry.getClass();
         TaskDispatcher dispatcher = (TaskDispatcher)entry;
         ReusableTask parentJob = (ReusableTask)parent;
         TaskHandler handle;
         Unsafe unsafe;
         long offset;
         // Wait until the reusable slot is no longer claimed.
         do {
            // Busy-waits while the state holds CLAIMED, with no timeout.
            unsafe = UnsafeAccess.UNSAFE;
            offset = ReusableTask.STATE_OFFSET;
         } while(unsafe.getObjectVolatile(parentJob, offset) == ReusableMarkers.CLAIMED);

         // The state is read again after the loop; only a TaskHandler state is detached, and any
         // other value is left alone.
         Object state = unsafe.getObjectVolatile(parentJob, offset);
         if(state instanceof TaskHandler) {
            handle = (TaskHandler)state;
         } else {
            handle = null;
         }

         if(handle != null) {
            handle.detachFromParent();
         }
      }

      // The parent is replaced on every call, even when nothing was detached.
      this.parent = CompletedMarker.INSTANCE;
   }

   public AbstractChildJob(Resumable parent, CoroutineContext2 context) {
      super(parent);
      this.context = context;
   }

   public AbstractChildJob(Resumable parent) {
      this(parent, parent != null?parent.getContext():null);
   }
}
