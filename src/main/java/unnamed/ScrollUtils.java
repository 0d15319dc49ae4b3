// Compose foundation stand-in: the scroll helpers of the copied chip row: the default size-change spring and a
// scroll behaviour modifier (the behaviour only runs on pointer input, which the stand-in does not deliver).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScrollUtils {
    /** spring(stiffness = MediumLow, visibilityThreshold = 1 px size). */
    public static final SpringSpecFactory defaultSpec = SpringSpecFactory.spring(1.0f, 400.0f, null, 4);

    private ScrollUtils() {
    }

    public static Modifier withScrollBehavior(Modifier modifier, Function3 behavior) {
        return modifier.then(new BehaviorElement(behavior));
    }

    /** The scroll behaviour kept on the chain. */
    public static final class BehaviorElement implements Modifier.Element {
        public final Function3 behavior;

        public BehaviorElement(Function3 behavior) {
            this.behavior = behavior;
        }
    }
}
