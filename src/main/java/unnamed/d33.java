package unnamed;

/** The result of trying a plan: b the plan, c a plan to try next, d the failure (if any). */
public final class d33 {
    public final e33 b;
    public final e33 c;
    public final Throwable d;

    public d33(e33 plan, e33 nextPlan, Throwable throwable) {
        this.b = plan;
        this.c = nextPlan;
        this.d = throwable;
    }

    /** A result with the default (null) failure; defaults is the Kotlin default-argument mask. */
    public d33(e33 plan, e33 nextPlan, int defaults) {
        this(plan, nextPlan, (Throwable) null);
    }
}
