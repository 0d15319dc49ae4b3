package unnamed;

/**
 * SelectionHandleAnchor: which side of the handle sits at its position.
 */
public enum HandleAnchor {
    Left, Middle, Right
}
