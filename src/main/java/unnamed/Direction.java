package unnamed;

/** The axes a fill or wrap-content size modifier works on. */
public enum Direction {
    Vertical,
    Horizontal,
    Both
}
