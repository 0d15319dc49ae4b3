package unnamed;

import android.app.Application;
import android.content.Context;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Xposed entry point for the com.oplus.ota process: hooks Application.attach and installs hooks
 * through the manager, and keeps the app context across hot reloads.
 */
public final class FusionPublicModule extends XposedModule {
    public volatile Context appContext;
    public volatile XposedInterface.HookHandle attachHook;
    public final OpexHookManager installer = new OpexHookManager(this);
    public static final int defaultKind = 0;

    public final XposedInterface.HookHandle hookApplicationAttach() {
        try {
            Method method = Application.class.getDeclaredMethod("attach", Context.class);
            // The fixed id lets onHotReloaded find this handle among the old hooks and replace it,
            // instead of adding a second attach hook.
            XposedInterface.HookBuilder builder = hook(method).setId("fusion_public_opex_application_attach");
            ModuleCallback callback = new ModuleCallback(this, (byte) 12);
            XposedInterface.HookHandle handle = builder.intercept(new DelegatingHooker(callback, (byte) 1));
            this.attachHook = handle;
            return handle;
        } catch (Throwable throwable) {
            // Reflection failures are rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onHotReloaded(XposedModuleInterface.HotReloadedParam hotReloadedParam) {
        Object obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : hotReloadedParam.getOldHookHandles()) {
            String id = ((XposedInterface.HookHandle) obj2).getId();
            // Only ids starting with "fusion_opex_" are removed; the attach hook id starts with
            // "fusion_public_", so it survives here and is reused below.
            if (id != null && StringUtils.startsWith(id, "fusion_opex_", false)) {
                arrayList.add(obj2);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((XposedInterface.HookHandle) it.next()).unhook();
        }
        // The saved state is the context handed over by onHotReloading; it is kept only when it
        // belongs to com.oplus.ota, and its application context is preferred.
        Object savedInstanceState = hotReloadedParam.getSavedInstanceState();
        Context context = savedInstanceState instanceof Context ? (Context) savedInstanceState : null;
        if (StringUtils3.areEqual(context != null ? context.getPackageName() : null, "com.oplus.ota")) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            this.appContext = context;
        }
        Iterator it2 = hotReloadedParam.getOldHookHandles().iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it2.next();
                if (StringUtils3.areEqual(((XposedInterface.HookHandle) obj).getId(), "fusion_public_opex_application_attach")) {
                    break;
                }
            }
        }
        XposedInterface.HookHandle hookHandle = (XposedInterface.HookHandle) obj;
        if (hookHandle != null) {
            // The existing attach hook is kept and only its callback is swapped; a new one is
            // registered only when none survived.
            this.attachHook = hookHandle.replaceHook(new DelegatingHooker(new ModuleCallback(this, (byte) 12), (byte) 0));
        } else {
            hookApplicationAttach();
        }
        // Hooks are reinstalled right away only if a context is already known; otherwise this
        // waits for the attach hook.
        Context context2 = this.appContext;
        if (context2 != null) {
            this.installer.installHooks(context2, context2.getClassLoader());
        }
    }

    @Override
    public final boolean onHotReloading(XposedModuleInterface.HotReloadingParam hotReloadingParam) {
        OpexHookManager manager = this.installer;
        // While a task runs or an install is in progress, the reload is refused by returning false
        // and nothing is torn down.
        if (!manager.taskRunning.get() && !manager.installing) {
            // Tear down everything the previous module instance registered before handing over
            synchronized (manager) {
                manager.released = true;
                ReceiverRegistration registration = manager.receiverRegistration;
                if (registration != null) {
                    registration.closed = true;
                    try {
                        registration.context.unregisterReceiver(registration.receiver);
                    } catch (Throwable ignored) {
                    }
                    registration.callbacks.clear();
                }
                manager.receiverRegistration = null;
                manager.mainHandler.post(new ManagerTask(manager, (byte) 0));
                manager.cancelTasks();
                manager.executor.shutdown();
                for (XposedInterface.HookHandle handle : (ArrayList<XposedInterface.HookHandle>) manager.hookHandles) {
                    try {
                        handle.unhook();
                    } catch (Throwable ignored) {
                    }
                }
                manager.hookHandles.clear();
                manager.hookRegistry.clear();
                manager.hookCache.clear();
            }
            // The new module instance reads this context back in onHotReloaded.
            hotReloadingParam.setSavedInstanceState(this.appContext);
            return true;
        }
        return false;
    }

    @Override
    public final void onPackageLoaded(XposedModuleInterface.PackageLoadedParam packageLoadedParam) {
        // The attachHook check stops a second attach hook if the package is reported as loaded
        // again.
        if (StringUtils3.areEqual(packageLoadedParam.getPackageName(), "com.oplus.ota") && this.attachHook == null) {
            log(4, "FusionLocalInstall", "Public 模块已加载 process=" + Application.getProcessName());
            hookApplicationAttach();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
