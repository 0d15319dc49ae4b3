/*
 * Registers and releases back-press callbacks through one of two dispatchers, using backDispatcher
 * when it is set and fallbackDispatcher only when backDispatcher is null. The constructor requires
 * at least one of them to be non-null. The trailing Logger2.r calls in addCallback and release are
 * therefore reached only if both fields are null. On the fallback path, addCallback wraps the
 * callback's holder in an ng2 registration and remembers it in holder.b. release later disposes
 * everything in holder.d, calls f on each remembered registration and then empties both lists.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackDispatchHandler {
   public final ConstraintTracker backDispatcher;
   public final sg2 fallbackDispatcher;

   public BackDispatchHandler(ConstraintTracker backDispatcher, sg2 fallbackDispatcher) {
      this.backDispatcher = backDispatcher;
      this.fallbackDispatcher = fallbackDispatcher;
      // The expression is null only when both dispatchers are null; throw null then raises a
      // NullPointerException if Logger2.o returns.
      if ((backDispatcher == null ? fallbackDispatcher : backDispatcher) == null) {
         Logger2.o("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }

   public final void addCallback(b0 callback) {
      ConstraintTracker dispatcher = this.backDispatcher;
      if (dispatcher != null) {
         // With backDispatcher present, only callback.c is registered and callback.b is left
         // untouched; release mirrors this by calling f on callback.c.
         ConstraintTracker.d(dispatcher, (rj)callback.c);
         return;
      }

      sg2 fallback = this.fallbackDispatcher;
      if (fallback != null) {
         sj holder = (sj)callback.b;
         BackCallbackInfo info = new BackCallbackInfo(holder, null);
         // The registration is added to holder.b before it is handed to the dispatcher, so release
         // can find it and call f on it later.
         ng2 registration = new ng2(holder, info);
         holder.b.add(registration);
         ConstraintTracker.d(fallback.b(), registration);
         return;
      }

      Logger2.r("Unreachable");
   }

   public final void release(b0 callback) {
      try {
         if (this.backDispatcher != null) {
            ((rj)callback.c).f();
            return;
         }

         if (this.fallbackDispatcher != null) {
            sj holder = (sj)callback.b;
            ArrayList registrations = holder.b;
            CopyOnWriteArrayList resources = holder.d;
            // Each entry in holder.d is disposed by kind: an AutoCloseable is closed, an
            // ExecutorService is shut down and awaited, and a TypedArray is recycled. Any other
            // kind goes to ResourceErrors.unsupported, and the method then returns without
            // clearing either list.
            Iterator iterator = resources.iterator();

            while (iterator.hasNext()) {
               Object closeable = iterator.next();
               if (closeable instanceof AutoCloseable) {
                  ((AutoCloseable)closeable).close();
                  continue;
               }

               if (closeable instanceof ExecutorService) {
                  ExecutorService service = (ExecutorService)closeable;
                  // The shared common pool is never shut down here, since shutdown has no effect
                  // on it.
                  if (service == ForkJoinPool.commonPool()) {
                     continue;
                  }

                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     // Waits in one-day steps until termination. The first interrupt switches to
                     // shutdownNow, later interrupts are swallowed, and the thread's interrupt
                     // flag is restored after the loop.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
                  continue;
               }

               if (!(closeable instanceof TypedArray)) {
                  ResourceErrors.unsupported();
                  return;
               }

               ((TypedArray)closeable).recycle();
            }

            resources.clear();

            for (ng2 registration : (ArrayList<ng2>)registrations) {
               registration.f();
            }

            registrations.clear();
            return;
         }

         Logger2.r("Unreachable");
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw only ends the control flow in Java's view; the
         // returned value is never used.
         throw rethrow(thrown);
      }
   }

   // lets the checked exception from AutoCloseable.close() pass through unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
