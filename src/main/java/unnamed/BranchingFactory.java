/*
 * Returns a value chosen by kind. Kind 0 gives the owner's value, kind 1 wraps the owner in a
 * WrappedSource, and any other kind builds a ChainedSource from a kind-0 factory and an
 * InvalidationCallback on the same owner.
 */
package unnamed;

public final class BranchingFactory implements QueryFactory {
    public final byte kind;
    public final ValueSource owner;

    public BranchingFactory(ValueSource watch, byte kind) {
        this.kind = kind;
        this.owner = watch;
    }

    @Override
    public final Object get() {
        byte k = this.kind;
        ValueSource w = this.owner;
        switch (k) {
            case 0:
                return w.value;
            case 1:
                return new WrappedSource(w);
            default:
                ChainedSource anon = new ChainedSource(new BranchingFactory(w, (byte) 0), new InvalidationCallback(w, (byte) 0));
                return anon;
        }
    }
}
