package unnamed;

/**
 * The semantics key of a selection handle's info.
 */
public final class HandleProperties {
    public static final PropertyKey handle = new PropertyKey("SelectionHandleInfo");

    private HandleProperties() {
    }
}
