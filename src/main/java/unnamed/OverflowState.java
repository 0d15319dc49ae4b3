package unnamed;

/** FlowLayoutOverflowState: how many items a flow layout shows before it overflows (all, in the stand-in). */
public final class OverflowState {
    public int itemCount;
}
