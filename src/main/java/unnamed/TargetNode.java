// The modifier node of StateSync: the target it is kept pointed at.
package unnamed;

public final class TargetNode extends TagNode {
    public SyncTarget target;
}
