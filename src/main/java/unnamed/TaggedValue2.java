/*
 * Pairs a required ub0 source, which throws NullPointerException when null, with a tag that may be
 * null.
 */
package unnamed;

import java.util.Objects;

public final class TaggedValue2 {

    public final String tag;

    public final WorkData source;

    public TaggedValue2(WorkData source, String tag) {
        Objects.requireNonNull(source);
        this.tag = tag;
        this.source = source;
    }
}
