// Modifier.focusRequester(requester): keeps the focus handle on the node, where a request for it can find the node.
package unnamed;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusHandle requester) {
        return modifier.then(new Requester(requester));
    }

    /** The element holding the focus handle. */
    public static final class Requester implements Modifier.Element {
        public final FocusHandle handle;

        public Requester(FocusHandle handle) {
            this.handle = handle;
        }
    }
}
