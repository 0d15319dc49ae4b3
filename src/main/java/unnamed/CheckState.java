package unnamed;

/** ToggleableState: a checkbox-like control is on, off or indeterminate. */
public enum CheckState {
    On,
    Off,
    Indeterminate
}
