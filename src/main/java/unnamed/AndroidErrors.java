package unnamed;

/** Recognises the AssertionError some Android versions throw for a socket that failed. */
public final class AndroidErrors {
    private AndroidErrors() {
    }

    public static boolean isSocketAssertion(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
