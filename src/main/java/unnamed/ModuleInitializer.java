/*
 * Loading this class calls ExtensionRegistry.getDefaultRegistry once, from its static initializer.
 */
package unnamed;

public final class ModuleInitializer implements ModuleMarker {
    static {
        ExtensionRegistry.getDefaultRegistry();
    }
}
