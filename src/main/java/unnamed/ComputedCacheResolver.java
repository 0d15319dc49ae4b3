// The function that gives a lazy layout's current item provider (Compose's itemProvider lambda); get() is invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComputedCacheResolver extends Function0 {
    default Object get() {
        return invoke();
    }
}
