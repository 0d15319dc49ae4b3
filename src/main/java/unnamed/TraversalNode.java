// Compose UI stand-in: a node in a traversal chain: its attach state, the next node and its owner (cleared when the
// chain is torn down).
package unnamed;

public class TraversalNode {
    public final State state = new State();
    public TraversalNode next;
    public Object owner;
    public final java.util.List<TraversalNode> children = new java.util.ArrayList<>();

    public static final class State {
        public boolean attached;
    }
}
