// Compose runtime stand-in (obfuscated name): a saveable state holder: the saved states of the screens it hosts,
// by screen key.
package unnamed;

import java.util.Map;

public final class f43 implements e43 {
    public final Map<Object, Object> savedStates;

    public f43(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
