// The refresh state of a pull-to-refresh screen as its content reads it: whether it is loading.
package unnamed;

public class ScreenState {
    public boolean loading;

    public ScreenState(boolean loading) {
        this.loading = loading;
    }

    public ScreenState() {
        this(false);
    }

    /** Whether the screen is busy (loading), as Kotlin callers name it. */
    public boolean isBusy() {
        return loading;
    }
}
