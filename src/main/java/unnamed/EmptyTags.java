package unnamed;

import java.util.Collections;
import java.util.Map;

/** The tags of a request that has none: an empty, unmodifiable map from tag type to tag. */
public final class EmptyTags {
    public static final Map<Class<?>, Object> INSTANCE = Collections.emptyMap();

    private EmptyTags() {
    }
}
