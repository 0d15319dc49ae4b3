// Holds the runnable a back dispatcher falls back to.
package unnamed;

public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
