package unnamed;

/**
 * Holds a Dispatcher and any value; nothing here rejects null.
 */
public final class NodeValuePair {
   public final Dispatcher node;
   public final Object value;

   public NodeValuePair(Dispatcher node, Object value) {
      this.node = node;
      this.value = value;
   }
}
