package unnamed;

public abstract class e13 extends fk {
    public e13(l90 continuation) {
        super(continuation);
        // A null continuation is accepted. Any other continuation must carry exactly vt0.f as its
        // context, or construction fails.
        if (continuation != null && continuation.f() != vt0.f) {
            e.o("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // Reached only if e.o returns. The throw then raises a NullPointerException, so
            // construction never completes.
            throw null;
        }
    }

    @Override
    public final ka0 f() {
        return vt0.f;
    }
}
