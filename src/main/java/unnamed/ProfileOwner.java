// The executor an owner's snapshot observer runs its change callbacks on (Compose's onChangedExecutor:
// a function taking the callback to run).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ProfileOwner extends Function1 {
}
