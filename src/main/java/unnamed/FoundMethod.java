// One method found by DexKit (OpexPatchInstaller's name for DexKit's MethodData result): it hands on to
// MethodLocator, the app's copy of MethodData, which does the resolving.
package unnamed;

import java.lang.reflect.Method;

public final class FoundMethod {
    public final MethodLocator locator;

    public FoundMethod(MethodLocator locator) {
        this.locator = locator;
    }

    /** The found method as a java.lang.reflect.Method of classes loaded by loader. */
    public Method resolveMethod(ClassLoader loader) {
        return locator.resolveMethod(loader);
    }

    @Override
    public String toString() {
        return locator.toString();
    }
}
