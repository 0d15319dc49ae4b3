// The callback an observed read calls when the state it read changes (the changed scope is its argument).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChangeCallback extends Function1 {
}
