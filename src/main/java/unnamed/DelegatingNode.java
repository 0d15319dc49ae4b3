package unnamed;

/** DelegatingNode: a modifier node that hands parts of its work to a chain of delegate nodes. */
public abstract class DelegatingNode extends bf0 {
    /** The first delegate; the others follow through child. */
    public TagNode firstDelegate;
}
