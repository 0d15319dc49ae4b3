// Compose foundation stand-in: a requester a modifier element attaches to (BringIntoView/focus-style requests).
package unnamed;

public class ModifierRequester {
    /** The nodes this requester is attached to. */
    public final java.util.List<Object> nodes = new java.util.ArrayList<>();
}
