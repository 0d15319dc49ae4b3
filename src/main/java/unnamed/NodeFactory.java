package unnamed;

public interface NodeFactory extends SuspendAction {
   /**
    * Builds a node from the given context, flags and options.
    */
   SuspendAction createNode(CoroutineContext2 context, int flags, NodeOptions config);
}
