// The shared empty alignment-line map (as a measure policy passes it).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyAlignments extends AbstractMap {
    public static final EmptyAlignments INSTANCE = new EmptyAlignments();

    private EmptyAlignments() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
