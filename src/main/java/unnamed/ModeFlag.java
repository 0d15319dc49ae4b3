// A mode flag value (a toggle's active mode): equal when the flag is.
package unnamed;

public final class ModeFlag {
    public final boolean active;

    public ModeFlag(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeFlag && ((ModeFlag) other).active == active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }
}
