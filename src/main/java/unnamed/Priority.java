package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@WithAnnotation
public enum Priority {
    /**
     * Declaration order fixes the ordinals: LOW 0, NORMAL 1, HIGH 2.
     */
    LOW,
    NORMAL,
    HIGH;

    /** MutatePriority.Default, as the mutation calls name it through this class. */
    public static final Priority2 Default = Priority2.Default;

    public static final SerializerProvider Companion = new SerializerProvider();
    public static final Lazy lazyInstance$delegate = PairUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit((byte) 3));
    /** The same lazy serializer under the name the companion reads. */
    public static final Lazy lazyInstance = lazyInstance$delegate;

    Priority() {
    }
}
