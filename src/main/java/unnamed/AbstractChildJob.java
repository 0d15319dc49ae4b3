/*
 * Holds a continuation's coroutine context and a link to its parent continuation. The context is
 * either given or taken from the parent. `detach` waits until the parent's reusable state slot is
 * no longer claimed, then detaches a cancellable continuation found there. It always finishes by
 * replacing the parent link with the completed marker.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public abstract class AbstractChildJob extends BaseTask {
   public final CoroutineContext context;
   public transient Continuation parent;

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this.context;
      // `getClass()` throws `NullPointerException` on a null context, so callers never receive
      // null.
      context.getClass();
      return context;
   }

   @Override
   public void detach() {
      Continuation parent = this.parent;
      // Skips the release when there is no parent or the parent is this object itself.
      if(parent != null && parent != this) {
         CoroutineContext.Element entry = this.getContext().get(InterceptorKeys.INTERCEPTOR);
         // Throws `NullPointerException` if the context has no interceptor element.
         entry.getClass();
         ContinuationInterceptor dispatcher = (ContinuationInterceptor)entry;
         // Precondition: a parent reaching this point must be a `DispatchedContinuation`, or the
         // cast throws `ClassCastException`.
         DispatchedContinuation parentJob = (DispatchedContinuation)parent;
         CancellableContinuationImpl handle;
         Unsafe unsafe;
         long offset;
         // Wait until the reusable slot is no longer claimed.
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = ReusableTask.STATE_OFFSET;
         } while(unsafe.getObjectVolatile(parentJob, offset) == DispatchedContinuationKt.REUSABLE_CLAIMED);

         Object state = unsafe.getObjectVolatile(parentJob, offset);
         // Only a `CancellableContinuationImpl` state is detached; any other state is left as it
         // is.
         if(state instanceof CancellableContinuationImpl) {
            handle = (CancellableContinuationImpl)state;
         } else {
            handle = null;
         }

         if(handle != null) {
            handle.detachChild$kotlinx_coroutines_core();
         }
      }

      // Runs on every path, including when no parent was set.
      this.parent = CompletedContinuation.INSTANCE;
   }

   public AbstractChildJob(Continuation parent, CoroutineContext context) {
      super(parent);
      this.context = context;
   }

   public AbstractChildJob(Continuation parent) {
      // With a null parent the context is null too, and `getContext` will then throw.
      this(parent, parent != null?parent.getContext():null);
   }
}
