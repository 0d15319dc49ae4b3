package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the constraints of units of work through the constraint controllers and reports to a
 * listener whether each is met (WorkConstraintsTracker role).
 */
public final class ConstraintsTracker {
    public final ConstraintTracker timeLimiter;
    public final List controllers = new ArrayList();

    public ConstraintsTracker(ConstraintTracker timeLimiter) {
        this.timeLimiter = timeLimiter;
    }

    /** Met when no controller reports a constraint of spec as unmet. */
    public ConstraintsResult evaluate(WorkSpec spec) {
        for (Object controller : controllers) {
            if (controller instanceof kotlin.jvm.functions.Function1) {
                Object result = ((kotlin.jvm.functions.Function1) controller).invoke(spec);
                if (result instanceof ConstraintsNotMet) {
                    return (ConstraintsNotMet) result;
                }
            }
        }
        return Success.INSTANCE;
    }
}
