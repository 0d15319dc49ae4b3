// The transition of animated content from one state to the next (ContentTransform): how the new content enters,
// how the old one exits, and how the container's size follows (null: no size animation).
package unnamed;

public final class TransitionSpec {
    public final DragState targetContentEnter;
    public final IndicatorStyle initialContentExit;
    public Object sizeTransform;

    public TransitionSpec(DragState targetContentEnter, IndicatorStyle initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
