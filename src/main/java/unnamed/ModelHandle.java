package unnamed;

/** A handle on one input of the email dialog (its focus / visibility). */
public final class ModelHandle {
    public boolean requested;

    public final void request() {
        requested = true;
    }
}
