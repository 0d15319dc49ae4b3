package unnamed;

public final class WeakObserverHandle implements of3 {
    public final jo3 target;

    public WeakObserverHandle(jo3 target) {
        this.target = target;
    }

    /**
     * Forwards unconditionally, unlike c(), which checks the weak reference first.
     */
    public final void b() {
        this.target.b.f();
    }

    public final void c() {
        jo3 target = this.target;
        // Only notify while the weakly held listener is still alive
        if ((mo3) target.c.get() != null) {
            target.b.d();
        }
    }

    /** Shows the soft keyboard while this session's service still has a current session (= c()). */
    public final void notifyIfAlive() {
        c();
    }
}
