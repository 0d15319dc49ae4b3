package unnamed;

/** DelegatingNode: a modifier node that hands parts of its work to a chain of delegate nodes. */
public abstract class DelegatingNode extends bf0 {
    /** The first delegate; the others follow through child. */
    public TagNode firstDelegate;

    /** delegate(node): makes node a delegate of this one (its node is this) ahead of the others. */
    public TagNode attach(TagNode delegate) {
        delegate.node = this;
        delegate.child = firstDelegate;
        firstDelegate = delegate;
        return delegate;
    }
}
