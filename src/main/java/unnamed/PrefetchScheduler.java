/*
 * Turns a prefetch request for an item index into a PrefetchRequest on the current root's
 * dispatcher and returns it as the handle; with no root it returns NoPrefetch.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Trace;

public class PrefetchScheduler {
   public final Function1 state;
   public final PrefetchPool pool = new PrefetchPool((byte)15);
   public int prefetchCount;
   public PrefetchRoot root;
   public int lastIndex = -1;
   public int lastScheduled = -1;
   /** The prefetch settings requests are made with (none set). */
   public Object settings;

   public PrefetchScheduler(Function1 state) {
      this.state = state;
   }

   public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean urgent, Function1 callback) {
      PrefetchRoot root = this.root;
      if (root != null) {
         PrefetchDispatcher dispatcher = (PrefetchDispatcher)root.dispatcher;
         boolean isQueue = dispatcher instanceof PrefetchQueue;
         PrefetchPool pool = this.pool;
         PrefetchRequest request = new PrefetchRequest(root, index, pool, callback);
         request.constraints = new Constraints(constraints);
         // A PrefetchQueue gets the request wrapped as command 1 when urgent and 0 otherwise. The
         // queue is posted to its handler only when not already posted, so requests made in a
         // burst share one post.
         if (isQueue) {
            if (urgent) {
               PrefetchQueue queue = (PrefetchQueue)dispatcher;
               queue.pending.add(new PrefetchCommand(1, request));
               if (!queue.posted) {
                  queue.posted = true;
                  queue.handler.post(queue);
               }
            } else {
               PrefetchQueue queue = (PrefetchQueue)dispatcher;
               queue.pending.add(new PrefetchCommand(0, request));
               if (!queue.posted) {
                  queue.posted = true;
                  queue.handler.post(queue);
               }
            }
         } else {
            // Other dispatchers receive the request directly.
            dispatcher.schedule(request);
         }

         // Records the index as an Android trace counter for profiling.
         Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
         return request;
      } else {
         return NoPrefetch.INSTANCE;
      }
   }
}
