/*
 * Immutable pairing of a SourceNode with a byte tag.
 */
package unnamed;

public final class TaggedValue {

    public final byte tag;
    public final SourceNode source;

    public TaggedValue(SourceNode source, byte tag) {
        this.tag = tag;
        this.source = source;
    }
}
