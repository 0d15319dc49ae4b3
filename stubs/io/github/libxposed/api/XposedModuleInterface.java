// Stand-in for io.github.libxposed.api.XposedModuleInterface: the callbacks the framework delivers to a
// module (FusionPublicModule overrides all three) and their parameters.
package io.github.libxposed.api;

import java.util.List;

public interface XposedModuleInterface {
    interface PackageLoadedParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    /** Given to the old module instance before a hot reload. */
    interface HotReloadingParam {
        /** Hands an object over to the new module instance (read back by HotReloadedParam.getSavedInstanceState). */
        void setSavedInstanceState(Object state);
    }

    /** Given to the new module instance after a hot reload. */
    interface HotReloadedParam {
        /** The hooks the old instance left in place; they now belong to the new instance. */
        List<XposedInterface.HookHandle> getOldHookHandles();

        Object getSavedInstanceState();
    }

    default void onPackageLoaded(PackageLoadedParam param) {
    }

    /** Returns false to refuse the reload; the old instance then stays in charge. */
    default boolean onHotReloading(HotReloadingParam param) {
        return false;
    }

    default void onHotReloaded(HotReloadedParam param) {
    }
}
