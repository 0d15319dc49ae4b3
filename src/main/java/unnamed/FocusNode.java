package unnamed;

/** FocusTargetNode: a modifier node (kind 0x400) that can hold focus; its state and properties. */
public class FocusNode extends m51 implements FocusEntry {
    public FocusStatus focusState = FocusStatus.Inactive;
    public final FocusProperties properties = new FocusProperties();

    public FocusNode() {
        kindMask = 0x400;
    }

    public final FocusStatus focusState() {
        return focusState;
    }

    public final FocusProperties focusProperties() {
        return properties;
    }

    /** Requests focus for this target (through requester): it becomes Active; true when it can take focus. */
    public final Boolean resolve(Object requester) {
        if (!properties.canFocus) {
            return Boolean.FALSE;
        }
        focusState = FocusStatus.Active;
        return Boolean.TRUE;
    }

    // m51 (the copied focus code's names)
    @Override
    public final c51 n0() {
        return properties;
    }

    /** No lazy list lays this node out in the stand-in. */
    @Override
    public final hw1 p0() {
        return null;
    }

    @Override
    public final FocusStatus q0() {
        return focusState;
    }

    @Override
    public final void m0(FocusStatus previous, FocusStatus next) {
        if (focusState == previous) {
            focusState = next;
        }
    }

    @Override
    public final Object l0() {
        return kotlin.Unit.INSTANCE;
    }
}
