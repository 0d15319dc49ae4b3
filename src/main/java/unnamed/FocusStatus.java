package unnamed;

/** FocusStateImpl: whether a focus target has focus, holds it for a child, or captured it. */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
