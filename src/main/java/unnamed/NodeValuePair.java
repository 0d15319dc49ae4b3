/*
 * Immutable pairing of a coroutine Job with an arbitrary value, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;
public final class NodeValuePair {
   public final Job node;
   public final Object value;

   public NodeValuePair(Job node, Object value) {
      this.node = node;
      this.value = value;
   }
}
