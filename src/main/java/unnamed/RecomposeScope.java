package unnamed;

/**
 * Compose runtime stand-in: the recompose scope of one restart group. endRestartGroup returns it and the
 * composable stores its restart lambda (a function of composer and changed flags) in updateBlock; a state
 * that the scope read invalidates it, and the composition runs updateBlock again on the main Looper.
 */
public final class RecomposeScope {
    /** The restart lambda: called with (Composer, Integer changed) to compose this group again. */
    public Object updateBlock;
    /** The composition this scope belongs to. */
    public final Composition composition;
    final Composer.Group group;
    boolean invalid;
    boolean released;

    RecomposeScope(Composition composition, Composer.Group group) {
        this.composition = composition;
        this.group = group;
    }

    /** Kotlin callers set the restart lambda as the property `block`. */
    public Object getBlock() {
        return updateBlock;
    }

    public void setBlock(Object block) {
        this.updateBlock = block;
    }

    public void updateScope(Object block) {
        this.updateBlock = block;
    }

    /** Asks for this scope to be composed again. */
    public void invalidate() {
        if (released) {
            return;
        }
        invalid = true;
        composition.invalidate(this);
    }

    /** The scope's group left the composition: it is never composed again. */
    public void release() {
        released = true;
        composition.invalidScopes.remove(this);
    }

    public boolean isValid() {
        return !released;
    }
}
