// The module's interceptor for a hooked call: it hands the call (the chain) to a ModuleCallback, which
// proceeds with it and acts around it. Kind 1 is the one given to a new hook, kind 0 the one a hot reload
// puts into a hook it keeps; both behave the same.
package unnamed;

import io.github.libxposed.api.XposedInterface;

public final class DelegatingHooker implements XposedInterface.Hooker {
    public final ModuleCallback callback;
    public final byte kind;

    public DelegatingHooker(ModuleCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        return callback.invoke(chain);
    }
}
