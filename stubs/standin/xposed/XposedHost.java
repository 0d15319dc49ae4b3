// Stand-in for the Xposed framework (LSPosed) that loads io.github.libxposed.api modules into an app
// process. It cannot patch ART: it keeps the hooks a module registers per Method, and runs a hooked
// method through its hook chain (the interceptors in registration order, then the original by
// reflection) when asked to through invoke. That is how a run or a test triggers Application.attach and
// the other hooked calls. It also delivers the package-loaded event, performs hot reloads and keeps
// the module log.
package standin.xposed;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedHost {
    /** One line of the module log. */
    public static final class LogEntry {
        public final int priority;
        public final String tag;
        public final String message;
        public final Throwable throwable;

        LogEntry(int priority, String tag, String message, Throwable throwable) {
            this.priority = priority;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }

        @Override
        public String toString() {
            // android.util.Log priorities: 2 verbose ... 7 assert.
            String level = priority >= 2 && priority <= 7 ? String.valueOf("VDIWEA".charAt(priority - 2)) : String.valueOf(priority);
            return level + "/" + tag + ": " + message + (throwable != null ? " (" + throwable + ")" : "");
        }
    }

    private final Map<Method, CopyOnWriteArrayList<Hook>> hooks = new LinkedHashMap<>();
    private final List<XposedModule> modules = new CopyOnWriteArrayList<>();
    private final List<LogEntry> log = new CopyOnWriteArrayList<>();
    /** Whether log lines are also printed to System.err. */
    public volatile boolean echoLog = true;

    /** Attaches the framework to module and lets it receive the module callbacks. */
    public <M extends XposedModule> M load(M module) {
        module.attachFramework(new Framework(module));
        modules.add(module);
        return module;
    }

    /** Creates the module through its no-argument constructor, as the framework does, and loads it. */
    public <M extends XposedModule> M load(Class<M> moduleClass) {
        try {
            return load(moduleClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create module " + moduleClass.getName(), e);
        }
    }

    public List<XposedModule> modules() {
        return Collections.unmodifiableList(modules);
    }

    /** Tells every loaded module that packageName has been loaded into this process. */
    public void dispatchPackageLoaded(final String packageName, final ClassLoader classLoader) {
        XposedModuleInterface.PackageLoadedParam param = new XposedModuleInterface.PackageLoadedParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ClassLoader getClassLoader() {
                return classLoader;
            }
        };
        for (XposedModule module : modules) {
            module.onPackageLoaded(param);
        }
    }

    /**
     * Replaces oldModule with newModule as the framework does on a hot reload. oldModule may refuse
     * (onHotReloading returns false): then nothing changes and false is returned. Otherwise the hooks
     * the old instance left in place pass to the new one, which gets them in onHotReloaded together
     * with the state the old one saved.
     */
    public boolean hotReload(XposedModule oldModule, XposedModule newModule) {
        final Object[] saved = new Object[1];
        boolean accepted = oldModule.onHotReloading(state -> saved[0] = state);
        if (!accepted) {
            return false;
        }
        modules.remove(oldModule);
        final Framework framework = new Framework(newModule);
        newModule.attachFramework(framework);
        modules.add(newModule);
        final List<XposedInterface.HookHandle> old = new ArrayList<>();
        synchronized (hooks) {
            for (List<Hook> list : hooks.values()) {
                for (Hook hook : list) {
                    if (hook.owner == oldModule) {
                        hook.owner = newModule;
                        old.add(hook);
                    }
                }
            }
        }
        final List<XposedInterface.HookHandle> oldHandles = Collections.unmodifiableList(old);
        newModule.onHotReloaded(new XposedModuleInterface.HotReloadedParam() {
            @Override
            public List<XposedInterface.HookHandle> getOldHookHandles() {
                return oldHandles;
            }

            @Override
            public Object getSavedInstanceState() {
                return saved[0];
            }
        });
        return true;
    }

    /** The hooks in place on method, in the order they run. */
    public List<XposedInterface.HookHandle> hooksOf(Method method) {
        synchronized (hooks) {
            List<Hook> list = hooks.get(method);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }

    /** Every hook in place, of all modules. */
    public List<XposedInterface.HookHandle> allHooks() {
        List<XposedInterface.HookHandle> all = new ArrayList<>();
        synchronized (hooks) {
            for (List<Hook> list : hooks.values()) {
                all.addAll(list);
            }
        }
        return all;
    }

    /**
     * Calls method on thisObject (null for a static method) the way the hooked process would: through
     * the interceptors in place, then the original. Exceptions of the original come out unwrapped.
     */
    public Object invoke(Method method, Object thisObject, Object... args) throws Throwable {
        List<Hook> chain;
        synchronized (hooks) {
            List<Hook> list = hooks.get(method);
            chain = list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
        return new Call(method, thisObject, chain, 0, args == null ? new Object[0] : args).proceed();
    }

    public List<LogEntry> log() {
        return Collections.unmodifiableList(log);
    }

    void record(int priority, String tag, String msg, Throwable throwable) {
        LogEntry entry = new LogEntry(priority, tag, msg, throwable);
        log.add(entry);
        if (echoLog) {
            System.err.println("[xposed] " + entry);
        }
    }

    /** The framework interface one module sees. */
    private final class Framework implements XposedInterface {
        private final XposedModule module;

        Framework(XposedModule module) {
            this.module = module;
        }

        @Override
        public HookBuilder hook(final Method origin) {
            if (origin == null) {
                throw new NullPointerException("origin");
            }
            if (Modifier.isAbstract(origin.getModifiers())) {
                throw new IllegalArgumentException("Cannot hook abstract method " + origin);
            }
            return new HookBuilder() {
                private String id;

                @Override
                public HookBuilder setId(String id) {
                    this.id = id;
                    return this;
                }

                @Override
                public HookHandle intercept(Hooker hooker) {
                    if (hooker == null) {
                        throw new NullPointerException("hooker");
                    }
                    Hook hook = new Hook(origin, id, hooker, module);
                    synchronized (hooks) {
                        hooks.computeIfAbsent(origin, key -> new CopyOnWriteArrayList<>()).add(hook);
                    }
                    return hook;
                }
            };
        }

        @Override
        public void log(int priority, String tag, String msg) {
            record(priority, tag, msg, null);
        }

        @Override
        public void log(int priority, String tag, String msg, Throwable throwable) {
            record(priority, tag, msg, throwable);
        }
    }

    /** A hook in place: its method, id, interceptor and the module that owns it. */
    private final class Hook implements XposedInterface.HookHandle {
        final Method method;
        final String id;
        volatile XposedInterface.Hooker hooker;
        volatile XposedModule owner;

        Hook(Method method, String id, XposedInterface.Hooker hooker, XposedModule owner) {
            this.method = method;
            this.id = id;
            this.hooker = hooker;
            this.owner = owner;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Executable getExecutable() {
            return method;
        }

        @Override
        public void unhook() {
            synchronized (hooks) {
                List<Hook> list = hooks.get(method);
                if (list != null) {
                    list.remove(this);
                    if (list.isEmpty()) {
                        hooks.remove(method);
                    }
                }
            }
        }

        @Override
        public XposedInterface.HookHandle replaceHook(XposedInterface.Hooker newHooker) {
            if (newHooker == null) {
                throw new NullPointerException("hooker");
            }
            synchronized (hooks) {
                List<Hook> list = hooks.get(method);
                if (list == null || !list.contains(this)) {
                    throw new IllegalStateException("Hook " + id + " is no longer in place");
                }
                this.hooker = newHooker;
            }
            return this;
        }

        @Override
        public String toString() {
            return "Hook(" + id + " on " + method + ")";
        }
    }

    /** One call going through the chain: interceptor index, then the original. */
    private static final class Call implements XposedInterface.Chain {
        private final Method method;
        private final Object thisObject;
        private final List<Hook> chain;
        private final int index;
        private final Object[] args;

        Call(Method method, Object thisObject, List<Hook> chain, int index, Object[] args) {
            this.method = method;
            this.thisObject = thisObject;
            this.chain = chain;
            this.index = index;
            this.args = args;
        }

        @Override
        public Executable getExecutable() {
            return method;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public List<Object> getArgs() {
            return Collections.unmodifiableList(Arrays.asList(args));
        }

        @Override
        public Object getArg(int index) {
            return args[index];
        }

        @Override
        public Object proceed() throws Throwable {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] newArgs) throws Throwable {
            Object[] callArgs = newArgs == null ? new Object[0] : newArgs;
            if (index < chain.size()) {
                Hook hook = chain.get(index);
                return hook.hooker.intercept(new Call(method, thisObject, chain, index + 1, callArgs));
            }
            try {
                method.setAccessible(true);
                return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : thisObject, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }
}
