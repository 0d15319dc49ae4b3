/*
 * Linked-list node pairing a runnable with its executor; next is mutable for chaining, and
 * SENTINEL holds null for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {
   public static final ExecutorNode SENTINEL = new ExecutorNode((Runnable)null, (Executor)null);
   public final Runnable runnable;
   public final Executor executor;
   public ExecutorNode next;

   public ExecutorNode(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
   }
}
