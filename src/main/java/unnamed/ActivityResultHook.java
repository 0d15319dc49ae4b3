// The software-update app's own onActivityResult-style method found by the module, called with the
// picked package to feed its local-install picker.
package unnamed;

import java.lang.reflect.Method;

public final class ActivityResultHook {
    public final Method method;

    public ActivityResultHook(Method method) {
        this.method = method;
    }
}
