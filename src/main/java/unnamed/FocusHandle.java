package unnamed;

/**
 * FocusRequester: a handle that a focusRequester modifier ties to a focus target, so code can ask
 * for focus. The stand-in has no focus system: a request is recorded and reported as granted.
 */
public final class FocusHandle implements ResultListener {
    public static final FocusHandle Default = new FocusHandle();
    public static final FocusHandle Cancel = new FocusHandle();

    public boolean focusRequested;

    /** requestFocus(): records the request. */
    public static boolean request(FocusHandle handle) {
        handle.focusRequested = true;
        return true;
    }
}
