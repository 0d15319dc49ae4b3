// A modifier node that hands events (CylinderState) on to its dispatcher together with the value of a
// composition local read at the node (LambdaHolder kind 3).
package unnamed;

public class ViewStateHolder extends TagNode {
    /** Receives an event and the composition-local value read at the node. */
    public interface EventDispatcher {
        void dispatch(CylinderState event, Object localValue);
    }

    public EventDispatcher dispatcher;

    public ViewStateHolder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
