package unnamed;

/** Thrown when a suspend body resumes where it never should (after awaiting forever). */
public final class UnreachableStateException extends IllegalStateException {
    public UnreachableStateException() {
        super("unreachable state");
    }
}
