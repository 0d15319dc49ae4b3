/*
 * Ties a coroutine context to a LifecycleTracker. The binding is its own CoroutineScope, and as a
 * lifecycle observer it cancels the context's job once the tracked state is DESTROYED. The
 * constructor cancels at once if the tracker is already destroyed. It does not register itself as
 * an observer.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleBinding implements LifecycleEventObserver, CoroutineScope {
   public final LifecycleTracker lifecycle;
   public final CoroutineContext disposable;

   public LifecycleBinding(LifecycleTracker lifecycle, CoroutineContext disposable) {
      // getClass() throws NullPointerException on a null context before any field is set.
      disposable.getClass();
      this.lifecycle = lifecycle;
      this.disposable = disposable;
      if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
         JobKt.cancel(disposable, null);
      }

   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.disposable;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      LifecycleTracker registry = this.lifecycle;
      // DESTROYED is the lowest lifecycle state, so "<= 0" matches it alone. The observer removes
      // itself so that no later event reaches it after cancelling.
      if (registry.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
         registry.removeObserver(this);
         JobKt.cancel(this.disposable, null);
      }

   }
}
