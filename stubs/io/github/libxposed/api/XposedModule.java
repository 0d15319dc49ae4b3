// Stand-in for io.github.libxposed.api.XposedModule, the base class of FusionPublicModule: a module is an
// XposedInterface (through the attached framework) that receives the module callbacks.
package io.github.libxposed.api;

public abstract class XposedModule extends XposedInterfaceWrapper implements XposedModuleInterface {
    public XposedModule() {
    }
}
