// Registration of a back callback with the fallback dispatcher; once f() ran it no longer takes
// back presses.
package unnamed;

public final class ng2 implements rj {
    public final sj holder;
    public final BackCallbackInfo info;
    public boolean active = true;

    public ng2(sj holder, BackCallbackInfo info) {
        this.holder = holder;
        this.info = info;
    }

    /** Hands the back press to the callback while registered and enabled; false otherwise. */
    public boolean dispatch() {
        if (active && holder.enabled) {
            holder.handleOnBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        active = false;
    }
}
