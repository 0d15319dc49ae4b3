package unnamed;

public final class ReleasableJobHolder extends ClearableHolder {
    public ActiveJob job;

    /**
     * Drops only the reference; the job itself is not touched.
     */
    @Override
    public final void clear() {
        this.job = null;
    }
}
