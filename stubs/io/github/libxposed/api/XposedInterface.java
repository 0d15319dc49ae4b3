// Stand-in for the libxposed API interface io.github.libxposed.api.XposedInterface (the framework side
// a module talks to), written from what FusionPublicModule, FusionReceiver and LocalInstallManager call.
// The framework behind it here is standin.xposed.XposedHost.
package io.github.libxposed.api;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.List;

public interface XposedInterface {
    /** Starts a hook on origin; the hook takes effect once intercept is called on the builder. */
    HookBuilder hook(Method origin);

    /** Writes a line to the framework log; priority as in android.util.Log (4 info, 5 warn, 6 error). */
    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, Throwable throwable);

    /** One call of a hooked method as an interceptor sees it. */
    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        List<Object> getArgs();

        Object getArg(int index);

        /** Runs the rest of the chain (the later interceptors, then the original) with the same arguments. */
        Object proceed() throws Throwable;

        /** Runs the rest of the chain with other arguments. */
        Object proceed(Object[] args) throws Throwable;
    }

    /** An interceptor: it decides whether and how the call goes on through chain.proceed. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface HookBuilder {
        /** Names the hook so that a hot-reloaded module can find it among the old handles. */
        HookBuilder setId(String id);

        HookHandle intercept(Hooker hooker);
    }

    interface HookHandle {
        String getId();

        Executable getExecutable();

        /** Removes the hook; later calls of the method skip its interceptor. */
        void unhook();

        /** Keeps the hook in its place but runs hooker from now on; returns the handle to keep. */
        HookHandle replaceHook(Hooker hooker);
    }
}
