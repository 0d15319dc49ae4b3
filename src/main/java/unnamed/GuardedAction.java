/*
 * Node holding an active flag, a fixed dismissible flag and a step function; apply passes its
 * scope to step, and the Guard queries return the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GuardedAction extends TagNode implements Guard {

    /**
     * active and step are mutable, so both can change after construction.
     */
    public boolean active;

    public final boolean dismissible;

    public Function1 step;

    public GuardedAction(boolean active, boolean dismissible, Function1 step) {
        this.active = active;
        this.dismissible = dismissible;
        this.step = step;
    }

    @Override
    public final void apply(ApplyScope applyScope) {
        this.step.invoke(applyScope);
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
