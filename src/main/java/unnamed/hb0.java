package unnamed;

/**
 * CrossStatus of a selection: whether its end comes before its start.
 */
public enum hb0 {
    CROSSED, NOT_CROSSED, COLLAPSED
}
