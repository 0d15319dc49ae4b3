// Stand-in for io.github.libxposed.api.XposedInterfaceWrapper: an XposedInterface that hands every call
// on to the framework interface attached to it (FusionReceiver and LocalInstallManager log through it).
package io.github.libxposed.api;

import java.lang.reflect.Method;

public class XposedInterfaceWrapper implements XposedInterface {
    private volatile XposedInterface base;

    public XposedInterfaceWrapper() {
    }

    public XposedInterfaceWrapper(XposedInterface base) {
        this.base = base;
    }

    /** Called by the framework once, before the module gets any callback. */
    public final void attachFramework(XposedInterface framework) {
        if (framework == null) {
            throw new NullPointerException("framework");
        }
        if (this.base != null) {
            throw new IllegalStateException("Framework already attached");
        }
        this.base = framework;
    }

    private XposedInterface base() {
        XposedInterface current = this.base;
        if (current == null) {
            throw new IllegalStateException("Framework not attached");
        }
        return current;
    }

    @Override
    public HookBuilder hook(Method origin) {
        return base().hook(origin);
    }

    @Override
    public void log(int priority, String tag, String msg) {
        base().log(priority, tag, msg);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable throwable) {
        base().log(priority, tag, msg, throwable);
    }
}
