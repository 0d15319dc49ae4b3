// Shared static helpers of several files: closing a resource after a failure, launching a coroutine with default
// arguments, DpSize packing, the per-brand recent-model stores, and the small composables of the update screen
// (the about card's update check and release history, a download row).
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SharedHelpers {
    private static final java.util.List<DeviceInfo> COLOROS_RECENT = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.List<DeviceInfo> FLYME_RECENT = new java.util.concurrent.CopyOnWriteArrayList<>();

    private SharedHelpers() {
    }

    /** Closes resource; a failure while closing after cause is added to cause as suppressed. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeFinally(Object resource, Throwable cause) {
        if (resource instanceof Closeable) {
            closeFinally((Closeable) resource, cause);
        } else if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Throwable closeFailure) {
                if (cause != null) {
                    cause.addSuppressed(closeFailure);
                } else if (closeFailure instanceof RuntimeException) {
                    throw (RuntimeException) closeFailure;
                } else if (closeFailure instanceof Error) {
                    throw (Error) closeFailure;
                } else {
                    throw new RuntimeException(closeFailure);
                }
            }
        }
    }

    /** launch(scope, context, start, block) where the bits of mask mark the defaulted arguments. */
    public static ThrowableHandler launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** A DpSize of width by height, packed as the two floats' bits. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The recent models of ColorOS. */
    public static java.util.List<DeviceInfo> getDefault() {
        return COLOROS_RECENT;
    }

    /** The recent models of Flyme. */
    public static java.util.List<DeviceInfo> getController() {
        return FLYME_RECENT;
    }

    /** The settings' update source, starting from the brand the app shows. */
    public static SourcePreferences createSourcePreferences() {
        return new SourcePreferences(AppState.createViewModel().getSelectedBrand().getValue());
    }

    /** The list-item colours of the light scheme. */
    public static ItemColors defaultItemColors() {
        ColorScheme scheme = ColorScheme.light();
        return new ItemColors(scheme.surface, scheme.onSurface, scheme.onSurfaceVariant, scheme.onSurfaceVariant,
                scheme.onSurfaceVariant);
    }

    /**
     * The about card's update check ("检查更新", shown while the row's dialog flag is set): the check without the
     * once-a-day limit (UpdateCheckLambda.runUpdate) runs once; onStarted marks the row as checking. A newer
     * release shows "发现新版本" ("获取最新版本" downloads and installs it: UpdateCoroutine2 variant 1, a failure
     * is shown as a toast); no newer release (toast "已是最新版本"), a failed check, "取消" or a finished install
     * call onDismiss, which clears both flags.
     */
    public static void PermissionDialog(AppPermissions permissions, Function0 onStarted, Function1 onDismiss, Composer composer,
            int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            Function0<Object> finish = () -> onDismiss.invoke(Boolean.FALSE);
            remembered = new StateCell[] {
                    StateFactory.mutableStateOf((Function1<Object, Object>) loading -> {
                        if (Boolean.TRUE.equals(loading)) {
                            onStarted.invoke();
                        }
                        return kotlin.Unit.INSTANCE;
                    }),
                    StateFactory.mutableStateOf(null),
                    StateFactory.mutableStateOf(finish),
                    StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        StateCell[] states = (StateCell[]) remembered;
        StateCell loading = states[0];
        StateCell found = states[1];
        StateCell finish = states[2];
        StateCell progress = states[3];
        UpdateManager manager = permissions.updateManager();
        Effects.launchedEffect1((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                new UpdateCheckLambda().runUpdate(manager, permissions.context, loading, found, finish,
                        (kotlin.coroutines.Continuation) continuation), composer, kotlin.Unit.INSTANCE);
        Object info = found.getValue();
        if (info instanceof DownloadInfo) {
            composer.startReplaceGroup(0x5e1d0101);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == Sentinels.EMPTY) {
                scopeSlot = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object value = progress.getValue();
            UpdateUiKt2.UpdateFoundDialog((DownloadInfo) info, java.util.Collections.emptyList(),
                    value instanceof Integer ? (Integer) value : null, UiKit.action(() -> {
                        UpdateCoroutine2 download = new UpdateCoroutine2(manager, new ReleaseInfo((DownloadInfo) info),
                                permissions.context, progress, finish, null, (byte) 1);
                        // Variant 1 is a suspend (Boolean) lambda: its argument is not read.
                        launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> download.invoke(Boolean.TRUE, c), 3);
                    }), UiKit.action(() -> onDismiss.invoke(Boolean.FALSE)), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5e1d0102);
            composer.endReplaceGroup();
        }
    }

    /**
     * The about card's "历史版本" sheet (shown while the row's flag is set): the app's releases
     * (version_history.json, loaded once by UpdateCoroutine2 variant 2), the installed version marked; closing it
     * calls onDismiss.
     */
    public static void SettingsDialog(AppPermissions permissions, Function1 onDismiss, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new StateCell[] {StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf(null),
                    StateFactory.mutableStateOf(kotlin.collections.EmptyList.INSTANCE)};
            composer.updateRememberedValue(remembered);
        }
        StateCell[] states = (StateCell[]) remembered;
        UpdateCoroutine2 load = new UpdateCoroutine2(permissions.updateManager(), states[0], states[1], states[2], null,
                (byte) 2);
        // Variant 2 is a suspend (Boolean) lambda: its argument is not read.
        Effects.launchedEffect1((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                load.invoke(Boolean.TRUE, continuation), composer, kotlin.Unit.INSTANCE);
        Object error = states[1].getValue();
        if (error != null) {
            composer.startReplaceGroup(0x5e1d0201);
            UiKit.text(composer, String.valueOf(error));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5e1d0202);
            composer.endReplaceGroup();
        }
        Object list = states[2].getValue();
        String installed;
        try {
            installed = permissions.context.getPackageManager().getPackageInfo(permissions.context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            installed = null;
        }
        UpdateUiKt2.HistoryVersionsSection(list instanceof java.util.List ? (java.util.List) list : java.util.Collections.emptyList(),
                Boolean.TRUE.equals(states[0].getValue()), installed, UiKit.action(() -> { }),
                UiKit.action(() -> onDismiss.invoke(Boolean.FALSE)), composer, 0);
    }

    /** A download row: its title, clickable to start the download of request. */
    public static void DownloadItem(Modifier modifier, String title, ItemColors colors, Object leading, Object trailing,
            Object key, Function0 onClick, DownloadRequest request, float elevation, Composer composer, int changed) {
        composer.startMovableGroup(0x5e1d0001, key);
        UiKit.clickableRow(composer, title, request != null ? request.versionName : null, onClick, true);
        composer.endMovableGroup();
    }
}
