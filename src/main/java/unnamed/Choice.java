// A two-way choice: whenTrue while enabled, else whenFalse (ValueSetter kind 3 stores the chosen value).
package unnamed;

public final class Choice {
    public final boolean enabled;
    public final Object whenTrue;
    public final Object whenFalse;

    public Choice(boolean enabled, Object whenTrue, Object whenFalse) {
        this.enabled = enabled;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }
}
